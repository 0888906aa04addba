/*
 * Delegates each click to the activity's shareWallpaper, the same call the download task makes
 * after a share-mode download.
 */
package com.obbetix.images;

import android.view.View;

/**
 * Starts the activity's share action.
 */
class ShareWallpaperClickListener implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    ShareWallpaperClickListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.shareWallpaper();
    }
}
