/*
 * Finishes the given wallpaper activity on click, the same action the close listener performs.
 */
package com.obbetix.images;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    DismissClickListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
