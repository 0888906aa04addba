/*
 * Fetches one page of wallpapers for a WallpaperListFragment on a background thread and passes the
 * raw response to showWallpapers on the main thread. The top category uses the top-downloaded URL
 * and every other category uses the general list URL, both with the fragment's current offset as
 * the page parameter.
 */
package com.obbetix.images;

import android.os.AsyncTask;
import android.view.View;

import com.obbetix.api.ApiUrls;
import com.obbetix.network.ApiRequest;

class WallpaperLoadTask extends AsyncTask {
	
	final WallpaperListFragment fragment;
	
	WallpaperLoadTask(WallpaperListFragment fragment){
		this.fragment = fragment;
	}
		
	protected String fetchWallpapers( Void... params ) 
	{	
		String result = "";
		
		try{			
			ApiRequest apiRequest = new ApiRequest();
			if(fragment.category.equalsIgnoreCase(MainActivity.topCategoryKey)){				
								
				String [] pageParameterName = {"page"};
				String [] pageParameterValue = {""+fragment.pageCounter.getOffset()};
		
				result = apiRequest.makeRequest(ApiUrls.getInstance().getTopDownloadedUrl(),pageParameterName, pageParameterValue);												
			}else{						
				String [] parameterNames = {"page"};							
				String [] parameterValues = {""+fragment.pageCounter.getOffset()};
				result = apiRequest.makeRequest(ApiUrls.getInstance().getWallpapersListUrl(), parameterNames, parameterValues);											
			}					
					
		}catch(Exception e){		
			// Any exception leaves result as "", which showWallpapers treats as no connection.
			e.printStackTrace();
		}	
	
		return result;
	}
	
	/**
	 * Puts a new task into the fragment. The caller must then execute fragment.loadTask, not this
	 * instance.
	 */
	public void restartTask(){
		fragment.loadTask = new WallpaperLoadTask(fragment);
	}

protected void deliverResult(String result) {
	
	super.onPostExecute(result);
	
	fragment.showWallpapers(result);
	
}

@Override
protected Object doInBackground(Object... params) {	
	return fetchWallpapers();
}

@Override
protected void onPostExecute(Object result) 
{               
           
	deliverResult((String) result);
}

@Override
protected void onPreExecute() {
	
	super.onPreExecute();
	
	// Runs on the main thread before the request and clears a no-connection state left by an
	// earlier failure.
	fragment.noInternetLayout.setVisibility(View.GONE);		
	fragment.gridView.setVisibility(View.VISIBLE);
}
	
}
