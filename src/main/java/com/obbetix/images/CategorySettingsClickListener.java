/*
 * Opens the settings screen from the category activity when the attached view is clicked.
 */
package com.obbetix.images;

import android.content.Intent;
import android.view.View;

class CategorySettingsClickListener implements View.OnClickListener {

	final CategoryWallpaperActivity activity;
	
	CategorySettingsClickListener(CategoryWallpaperActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.startActivity(new Intent(activity, SettingsActivity.class));
	}

}
