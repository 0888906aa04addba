package com.obbetix.images;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * "YES": marks the app as rated, so trackLaunch never asks again, and opens its store page.
 */
class RateNowListener implements android.content.DialogInterface.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Context context;

	RateNowListener(SharedPreferences.Editor editor, Context context) {
		this.editor = editor;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.putBoolean("rated", true);
		editor.commit();
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
	}
}
