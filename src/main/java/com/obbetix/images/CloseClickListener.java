/*
 * Closes the wallpaper screen when the attached view is clicked, by finishing the activity passed
 * to the constructor.
 */
package com.obbetix.images;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    CloseClickListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
