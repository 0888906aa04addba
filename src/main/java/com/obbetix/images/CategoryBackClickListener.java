/*
 * Closes the category activity when the view this listener is attached to is clicked.
 */
package com.obbetix.images;

import android.view.View;

class CategoryBackClickListener implements View.OnClickListener {

	final CategoryWallpaperActivity activity;
	
	CategoryBackClickListener(CategoryWallpaperActivity activity){
		this.activity = activity;
	}
	
	
	@Override
	public void onClick(View v) {
		
		activity.finish();
	}
	
	
	
}
