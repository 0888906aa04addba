/*
 * Retries a failed list load for the fragment. It shows the progress bar, starts a new load task
 * when connected, and otherwise shows the JSON cached under the fragment's category.
 */
package com.obbetix.images;

import android.view.View;
import android.widget.ProgressBar;

import com.obbetix.util.CacheManager;

class RetryClickListener implements View.OnClickListener {
	
	final WallpaperListFragment fragment;
		
	RetryClickListener(WallpaperListFragment fragment){
		this.fragment = fragment;
	}

	

	@Override
	public void onClick(View v) 
	{
		
		fragment.progressBar.setVisibility(ProgressBar.VISIBLE);
		
      	if(fragment.connectivity.isConnected()){ 		
      		// A fresh task is needed because an AsyncTask that has already executed cannot run
      		// again.
      		fragment.loadTask = new WallpaperLoadTask(fragment);        			         				
      		fragment.loadTask.execute();        			        					      				      				   
      	}else{      		
      		fragment.showWallpapers(CacheManager.getInstance().getJson(fragment.category, fragment.getActivity()));			      										
      	}	
	}

	
	
}
