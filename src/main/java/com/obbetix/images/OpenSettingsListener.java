/*
 * Opens the settings screen from the main activity when the attached view is clicked.
 */
package com.obbetix.images;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	OpenSettingsListener(MainActivity activity)
	{
		this.activity = activity;
	}



	@Override
	public void onClick(View v) {		
		Intent intent = new Intent(activity, SettingsActivity.class);					
		activity.startActivity(intent);	
				
	}

}
