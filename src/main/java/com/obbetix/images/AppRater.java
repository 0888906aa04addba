/*
 * Counts app launches in a private preference file and shows a rating dialog once the launch count
 * and the time since the first recorded launch both reach their thresholds. trackLaunch passes its
 * one preferences editor to showRateDialog and the three button listeners, and those listeners
 * write their own keys and commit. The new launch count and first-launch date are committed only
 * after the dialog has been shown.
 */
package com.obbetix.images;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ContextThemeWrapper;

public class AppRater 
{	
	public static void trackLaunch(Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);  
		// Thresholds are 3 launches and minDate days. With minDate 1, the wait is 1*24*60*60*1000
		// = 86,400,000 ms.
		int min=3;        	  
		long minDate = 1;
		
		@SuppressWarnings("unused")
		boolean rated = prefs.getBoolean("rated", false),
        dontShowItAgain = prefs.getBoolean("dontshowagain", false);

		// Either flag stops all counting, so no key is written again once it is set.
		if(dontShowItAgain || rated)
		{
		  return;
		}
		
		/* first, up tick the launch count */
		SharedPreferences.Editor editor = prefs.edit();
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
				    
		/* second, document the date of first launch if there is none */
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// A stored 0 means no first launch has been recorded yet.
		if (date_firstLaunch == 0) 
		{
		   date_firstLaunch = System.currentTimeMillis();
		   editor.putLong("date_firstlaunch", date_firstLaunch);
		}
				        	
		/* see if launched at least 3 times and at least a day since the first launch */
		if( launch_count >= min && System.currentTimeMillis() >= date_firstLaunch + ( minDate * 24 * 60 * 60 * 1000) ) 
		{
			showRateDialog(context, editor);
		}
		// Committed after the check, so the incremented count and any new first-launch date are
		// saved whether or not the dialog appeared.
		editor.commit();
	}

	public static void showRateDialog(Context context, final SharedPreferences.Editor editor) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light));
		builder.create();		
		builder.setTitle("Rate us on Google Play if you like our application?");
		
		builder.setPositiveButton("YES" , new RateNowListener(editor, context));
		builder.setNegativeButton("Later" , new RemindLaterListener(editor));
		builder.setNeutralButton("Don't show again" , new DontShowAgainListener(editor));
		
		builder.show();
	}
}
