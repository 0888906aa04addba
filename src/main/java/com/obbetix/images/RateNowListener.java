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

	RateNowListener(SharedPreferences.Editor editor1, Context context1) {
		this.editor = editor1;
		this.context = context1;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		editor.putBoolean("rated", true);
		editor.commit();
		context.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
	}
}
