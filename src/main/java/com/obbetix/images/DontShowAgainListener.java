/*
 * Handles the dialog's don't-show-again button by setting the flag that makes trackLaunch return
 * early. It commits through the editor shared with the rater.
 */
package com.obbetix.images;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class DontShowAgainListener implements android.content.DialogInterface.OnClickListener{
	
	private final SharedPreferences.Editor editor;
	
	DontShowAgainListener(SharedPreferences.Editor editor)
	{
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		editor.putBoolean("dontshowagain", true);
		editor.commit();		
	}	
}
