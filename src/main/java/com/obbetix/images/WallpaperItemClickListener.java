/*
 * Opens the wallpaper screen for a tapped item in the list fragment and passes the selected
 * Wallpaper as the WALLPAPER_DATA extra. The intent uses the fragment's host activity as its
 * context.
 */
package com.obbetix.images;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class WallpaperItemClickListener implements AdapterView.OnItemClickListener {
	
	final WallpaperListFragment fragment;
	
	WallpaperItemClickListener(WallpaperListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		      	  
   	  Wallpaper item = (Wallpaper)parent.getItemAtPosition(position);               	        	
  	  
  	  fragment.startActivity(new Intent(fragment.getActivity(),  LoadWallpaperActivity.class)
  			  .putExtra("WALLPAPER_DATA", item ));   
	}

}
