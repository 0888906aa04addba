/*
 * Decides what the Set As button does from the activity's state. With a decoded bitmap it logs an
 * analytics event, shows the progress bar and opens a chooser for ACTION_ATTACH_DATA on the saved
 * image. Without one it starts a download when the network is up, or else tells the user there is
 * no connection.
 */
package com.obbetix.images;

import android.content.Intent;
import android.view.View;

import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.obbetix.util.MessageDialog;

/**
 * Opens the "Set As" chooser if the bitmap is loaded; otherwise downloads first, with the chooser
 * queued.
 */
class SetWallpaperClickListener implements View.OnClickListener {
    final LoadWallpaperActivity activity;

    SetWallpaperClickListener(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.bitmap != null) {

            // Tracking failures are only logged, so they never block the action.
            try {
                GoogleTracker.getInstance(activity).trackEvent(
                        AppConstants.loadWallpaperScreenName, AppConstants.setWallpaperAction,
                        AppConstants.setWallpaperAction);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            activity.progressBar.setVisibility(View.VISIBLE);
            Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
            intent.setDataAndType(activity.imageUri, "image/*");
            intent.putExtra("jpg", "image/*");
            // The activity's selectedIndex is used as the request code, so onActivityResult
            // receives the chooser's result under that number.
            activity.startActivityForResult(
                    Intent.createChooser(intent, "Set As"),
                    activity.selectedIndex);

        } else {

            // The network is checked only when the bitmap is missing, because a loaded bitmap
            // needs no download.
            if (activity.connectivity.isConnected()) {

                new DownloadWallpaperTask(activity, true, false).execute(new String[0]);

            } else {
                final MessageDialog msg = MessageDialog.create(activity,
                        "No Internet or Poor network connectivity. Please try later",
                        true, false);
                msg.show();

            }

        }
    }
}
