/*
 * Asks the wallpaper list fragment for its next page when the grid is scrolled to its last item.
 */
package com.obbetix.images;

import android.util.Log;
import android.widget.AbsListView;

public final class InfiniteScrollListener implements AbsListView.OnScrollListener {
	
	final WallpaperListFragment fragment;
	
	public InfiniteScrollListener(WallpaperListFragment fragment){
		this.fragment = fragment;
	}

         @Override
         public void onScroll(AbsListView view, int firstVisibleItem,
                              int visibleItemCount, int totalItemCount) 
         {

		int lastVisibleRow = firstVisibleItem + visibleItemCount; //visibleItemCout = Number of visible rows.
		
		// Example: first 30, 20 visible and 50 total gives 50, which is the end of the list.
		if(lastVisibleRow == totalItemCount) 
		{					
			// Comparing against the stored total keeps repeated callbacks at one end from loading
			// the same page twice.
			if(fragment.lastPage != lastVisibleRow)
			{				
				Log.d("Last", "Last");
				fragment.lastPage = lastVisibleRow;				
				fragment.loadNextPage();
			}			
		}		
         }

         @Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}
         
       
}
