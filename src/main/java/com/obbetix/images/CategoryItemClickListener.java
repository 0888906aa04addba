/*
 * Opens the wallpaper screen for a tapped grid item and passes the selected Wallpaper as the
 * serializable extra WALLPAPER_DATA.
 */
package com.obbetix.images;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final CategoryWallpaperActivity activity;
	
	CategoryItemClickListener(CategoryWallpaperActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {			      	  
   	  // The adapter's items must be Wallpaper objects, or this cast throws.
   	  Wallpaper item = (Wallpaper)parent.getItemAtPosition(position);               	        	
  	  activity.startActivity(new Intent(activity,  LoadWallpaperActivity.class).putExtra("WALLPAPER_DATA", item ));      
	}

}
