/*
 * Handles the dialog's later button by resetting the launch count to 0 and the first-launch date
 * to now, so both thresholds in trackLaunch must be met again.
 */
package com.obbetix.images;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class RemindLaterListener implements android.content.DialogInterface.OnClickListener {
	
	private long firstLaunchTime;
	private final SharedPreferences.Editor editor;
	
	RemindLaterListener(SharedPreferences.Editor editor){
		this.editor = editor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		editor.putLong("launch_count", 0);
		firstLaunchTime = System.currentTimeMillis();
		editor.putLong("date_firstlaunch", firstLaunchTime);
		editor.commit();		
	}		
}
