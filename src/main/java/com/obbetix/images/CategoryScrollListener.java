/*
 * Asks the category activity for its next page when the grid is scrolled to its last item.
 */
package com.obbetix.images;

import android.util.Log;
import android.widget.AbsListView;

public final class CategoryScrollListener implements AbsListView.OnScrollListener {
	
	final CategoryWallpaperActivity activity;
	
	public CategoryScrollListener(CategoryWallpaperActivity activity){
		this.activity = activity;
	}
		
         @Override
         public void onScroll(AbsListView view, int firstVisibleItem,
                              int visibleItemCount, int totalItemCount) 
         {
		int lastVisibleRow = firstVisibleItem + visibleItemCount; //visibleItemCout = Number of visible rows.
		
		// Example: with firstVisibleItem 40, 10 visible and 50 total, lastVisibleRow is 50, which
		// is the end of the list.
		if(lastVisibleRow == totalItemCount) 
		{					
			// lastPage holds the total at which the last load was triggered, so repeated callbacks
			// at the same end load only once.
			if(activity.lastPage != lastVisibleRow)
			{				
				Log.d("Last", "Last");
				activity.lastPage = lastVisibleRow;				
				activity.loadNextPage();
			}			
		}		
         }

         @Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}           
}
