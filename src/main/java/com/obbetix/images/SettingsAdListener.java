/*
 * Makes the settings activity's ad view visible once an ad loads and sets it to GONE on failure,
 * so no empty space is left where the ad would sit.
 */
package com.obbetix.images;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class SettingsAdListener extends AdListener {
	
	final SettingsActivity activity;
	private final AdView adView;
	
	SettingsAdListener(SettingsActivity activity, AdView adView)
	{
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
