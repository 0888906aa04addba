/*
 * Runs the category request on a background thread and hands the raw response string to the
 * activity's showWallpapers on the main thread. Before the request, it shows the grid and hides
 * the no-connection layout.
 */
package com.obbetix.images;

import android.os.AsyncTask;
import android.view.View;

import com.obbetix.api.ApiUrls;
import com.obbetix.network.ApiRequest;

/**
 * Fetches one page of wallpapers for a category slug, using the activity's page offset.
 */
class CategoryLoadTask extends AsyncTask {
	
	final CategoryWallpaperActivity activity;
	
	CategoryLoadTask(CategoryWallpaperActivity activity){
		this.activity = activity;
	}

	protected String fetchCategoryWallpapers( Void... params ) 
	{	
		String result = "";				
		ApiRequest apiRequest = new ApiRequest();
		String [] parameterNames = {"category", "page"};
		// The offset is read when the task runs, so it must be advanced before execute to request
		// a later page.
		String [] parameterValues = {activity.categorySlug, ""+activity.pageOffset.getOffset()};
		result = apiRequest.makeRequest(ApiUrls.getInstance().getWallpapersListForCategoryUrl(), parameterNames, parameterValues);										
		
		return result;
	}
	
	/**
	 * An AsyncTask can execute only once, so the activity gets a fresh task to call execute on.
	 * This instance is not reused.
	 */
	public void restartTask(){
		activity.wallpaperLoader = new CategoryLoadTask(activity);
	}

	protected void deliverResult(String result) {
		
		super.onPostExecute(result);
		
		activity.showWallpapers(result);
		
	}

	@Override
	protected Object doInBackground(Object... params) {	
		return fetchCategoryWallpapers();
	}
	
	@Override
	protected void onPostExecute(Object result) 
	{               
	           
		deliverResult((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		
		super.onPreExecute();
		
		activity.gridView.setVisibility(View.VISIBLE);
		activity.noInternetLayout.setVisibility(View.GONE);		
	}
		
}
