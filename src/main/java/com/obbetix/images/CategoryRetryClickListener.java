/*
 * Retries loading a category after a failure. It shows the progress bar, then starts a fresh load
 * task when a connection is reported, or else shows the JSON cached under the category title plus
 * "_JSON".
 */
package com.obbetix.images;

import android.view.View;
import android.widget.ProgressBar;

import com.obbetix.util.CacheManager;

class CategoryRetryClickListener implements View.OnClickListener {

	final CategoryWallpaperActivity activity;
	
	CategoryRetryClickListener(CategoryWallpaperActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		try{
			activity.progressBar.setVisibility(ProgressBar.VISIBLE);
			
			if(activity.connectivity.isConnected()){
				// A new task is created because a task that has already executed cannot run again.
				activity.wallpaperLoader = new CategoryLoadTask(activity);									        			
				activity.wallpaperLoader.execute();        			        								
			}else{
				activity.showWallpapers(CacheManager.getInstance().getJson(activity.category.getTitle()+"_JSON", activity));					
			}				
		}catch(Exception e){
			// Any exception is printed and swallowed, leaving the progress bar visible.
			e.printStackTrace();
		}
		
	}
	
}
