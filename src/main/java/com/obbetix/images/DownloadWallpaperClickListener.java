/*
 * Handles the download button. When no bitmap has been decoded yet and the device is connected, it
 * logs a tracking event and starts a plain download. Otherwise it shows a message dialog saying
 * why nothing was fetched.
 */
package com.obbetix.images;

import android.view.View;

import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.obbetix.util.MessageDialog;

class DownloadWallpaperClickListener implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    DownloadWallpaperClickListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A non-null bitmap means an earlier download already decoded the file, so it is not
        // fetched again.
        if (activity.bitmap == null) {
            if (activity.connectivity.isConnected()) {

                // Tracking errors are printed and swallowed so they cannot stop the download from
                // starting.
                try {
                    GoogleTracker.getInstance(activity).trackEvent(
                            AppConstants.loadWallpaperScreenName, AppConstants.downloadWallpaperAction,
                            AppConstants.downloadWallpaperAction);

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // With both flags false, a successful download ends with only the saved-to-gallery
                // toast.
                new DownloadWallpaperTask(activity, false, false).execute(new String[0]);

            } else {
                final MessageDialog msg = MessageDialog.create(activity,
                        "No or Poor Internet connectivity. Please try later",
                        true, false);
                msg.show();
            }
        } else {
            final MessageDialog msg = MessageDialog.create(activity,
                    "Wallpaper already downloaded to your Gallery",
                    true, false);
            msg.show();
        }
    }
}
