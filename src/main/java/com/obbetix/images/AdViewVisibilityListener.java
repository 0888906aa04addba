/*
 * Shows the banner ad view once an ad has loaded and hides it when loading fails, so a failed
 * request leaves no empty banner slot.
 */
package com.obbetix.images;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdViewVisibilityListener extends AdListener {
    final MainActivity activity;
    private final AdView adView;

    AdViewVisibilityListener(final MainActivity activity, final AdView adView) {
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
        // GONE, unlike INVISIBLE, also frees the layout space the banner held.
        adView.setVisibility(View.GONE);
    }
}
