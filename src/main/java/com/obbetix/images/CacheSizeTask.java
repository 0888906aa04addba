/*
 * Computes the wallpaper folder size through the settings activity on a background thread and
 * writes it into the activity's cache usage label. The label shows a computing message until the
 * result arrives.
 */
package com.obbetix.images;

import android.os.AsyncTask;

import java.text.DecimalFormat;

public class CacheSizeTask extends AsyncTask {
	
	final SettingsActivity activity;
	
	public CacheSizeTask(SettingsActivity activity){
		this.activity = activity;
	}
	
	protected Long computeCacheSize(Void... params) 
	{	
		return activity.getWallpaperDirSize();
	}

	
	
    protected void showCacheSize(Long result) 
    {
    	super.onPostExecute(result);
    	// The pattern "#,###" groups digits in thousands, so 1234567 is shown as 1,234,567 bytes.
    	activity.sizeFormat = new DecimalFormat("#,###");
		activity.cacheUsageText = activity.sizeFormat.format(result);
		
		activity.cacheUsageView.setText("Cache Usage: "+activity.cacheUsageText+" bytes");
    	    	
    }

	@Override
	protected Object doInBackground(Object... params) {
		return computeCacheSize();
	}
	
	@Override
    protected void onPostExecute(Object result) 
	{               
		showCacheSize((Long) result);
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.cacheUsageView.setText("Cache Usage: Computing..");
	}
    
    
	
}
