package com.obbetix.images;

import android.view.View;

/**
 * Despite its name, a click starts the activity's share action.
 */
class RetryClickListener2 implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    RetryClickListener2(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.shareWallpaper();
    }
}
