/*
 * Shows the ad view when an ad loads and sets it to GONE when loading fails, so a failed banner
 * takes no space in the category activity's layout.
 */
package com.obbetix.images;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class CategoryAdListener extends AdListener {
	
	final CategoryWallpaperActivity activity;
	private final AdView adView;	
	
	CategoryAdListener(CategoryWallpaperActivity activity, AdView adView){
		this.activity = activity;
		this.adView = adView;
	}
	
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        adView.setVisibility(View.GONE);
    }
}
