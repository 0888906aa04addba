package com.obbetix.images;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Later": sets the launch count back to 0 and the first launch to now, so the prompt can return
 * after 3 launches and one day.
 */
class RemindLaterListener implements android.content.DialogInterface.OnClickListener {
	
	private long firstLaunchTime;
	private final SharedPreferences.Editor editor;
	
	RemindLaterListener(SharedPreferences.Editor editor1){
		this.editor = editor1;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) 
	{
		editor.putLong("launch_count", 0);
		firstLaunchTime = System.currentTimeMillis();
		editor.putLong("date_firstlaunch", firstLaunchTime);
		// A later commit from the same shared editor in trackLaunch may write again over these
		// values.
		editor.commit();		
	}		
}
