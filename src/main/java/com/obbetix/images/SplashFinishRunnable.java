/*
 * Closes the splash activity and starts MainActivity from it when the splash handler runs it.
 */
package com.obbetix.images;

import android.content.Intent;

class SplashFinishRunnable implements Runnable 
{
	final SplashActivity activity;
	
	SplashFinishRunnable(SplashActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() 
	{
		activity.finish();
		activity.startActivity(new Intent(activity, MainActivity.class));
	}
}
