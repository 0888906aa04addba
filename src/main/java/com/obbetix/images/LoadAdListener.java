/*
 * Ad listener for the wallpaper screen whose onAdClosed override does nothing when an ad closes.
 */
package com.obbetix.images;

import com.google.android.gms.ads.AdListener;

class LoadAdListener extends AdListener {
    final LoadWallpaperActivity activity;

    LoadAdListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onAdClosed() {

    }
}
