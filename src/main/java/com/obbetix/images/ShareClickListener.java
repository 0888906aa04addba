/*
 * Shows a short loading toast and asks the main activity to share the app with a title and a
 * two-line message joined by the platform line separator.
 */
package com.obbetix.images;

import android.view.View;
import android.widget.Toast;

class ShareClickListener implements View.OnClickListener {

	final MainActivity activity;
	
	ShareClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) 
	{
	      Toast.makeText(v.getContext(), "Loading. Please wait..", Toast.LENGTH_SHORT).show();					      					      					      
	      activity.shareApp("HD WALLPAPERS","Download HD Wallpapers and make your smartphone look more smarter."+System.getProperty("line.separator")+"https://app.example/download");	
	}

	
	
}
