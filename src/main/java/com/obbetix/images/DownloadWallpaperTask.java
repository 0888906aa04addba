/*
 * Runs a wallpaper download as an AsyncTask in three stages. onPreExecute shows the activity's
 * dialog 0. doInBackground streams the file into the wallpaper directory while setting
 * activity.progressDialog, then decodes it. onPostExecute shows the result and runs the follow-up.
 * Results are shared through activity fields (bitmap, filePath, imageUri, readCount) as well as
 * the return value.
 */
package com.obbetix.images;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Downloads the wallpaper file, decodes it, then either applies, shares or announces it.
 * shareAfter takes precedence over setAsAfter.
 */
class DownloadWallpaperTask extends AsyncTask {
    final LoadWallpaperActivity activity;
    private boolean setAsAfterDownload;
    /**
     * Running byte total for the progress percentage; it starts at zero per task instance, and an
     * AsyncTask runs only once.
     */
    private int bytesDownloaded = 0;
    private boolean shareAfterDownload;

    public DownloadWallpaperTask(final LoadWallpaperActivity activity,
            boolean setAsAfter, boolean shareAfter) {
        this.activity = activity;
        setAsAfterDownload = setAsAfter;
        shareAfterDownload = shareAfter;
    }

    protected Bitmap downloadImage(String... args) {

        String fileURL = activity.wallpaper.getWallpaperUrl();
        try {
            URL url = null;
            try {
                url = new URL(fileURL);
            } catch (MalformedURLException e) {

                e.printStackTrace();

            }

            // The name must be a bare file name, because new File(name).getName() drops any
            // directory part. For example, name "a/b" gives "b.jpg" against "a/b.jpg", so the
            // download is refused before any file is opened.
            final String fileName = activity.wallpaper.getName() + ".jpg";
            if (!fileName.equals(new File(fileName).getName())) {
                throw new IOException("Invalid wallpaper file name: " + fileName);
            }

            final FileOutputStream f = new FileOutputStream(new File(
                    WallpaperListFragment.wallpaperDir, fileName));

            HttpURLConnection conection = (HttpURLConnection) url
                    .openConnection();

            try {
                conection.setDoInput(true);

                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                System.out.println("Length is:" + lenghtOfFile);
                InputStream input = conection.getInputStream();

                byte data[] = new byte[1024];

                // read returns -1 at end of stream, which ends the loop; each chunk size is also
                // stored in activity.readCount.
                while ((activity.readCount = input.read(data)) > 0) {
                    f.write(data, 0, activity.readCount);
                    bytesDownloaded = bytesDownloaded + activity.readCount;

                    // Percentage of the reported content length; for example, 51200 of 204800
                    // bytes gives 25.
                    int downloadProgress = (bytesDownloaded * 100 / lenghtOfFile);

                    activity.progressDialog.setProgress(downloadProgress);

                }
            } finally {
                // Closes the file and releases the connection and its stream, also when the
                // download fails.
                f.close();
                conection.disconnect();
            }

            activity.filePath = WallpaperListFragment.wallpaperDir + "/" + fileName;

            activity.bitmap = BitmapFactory.decodeFile(activity.filePath);
            final File file = new File(activity.filePath);

            // imageUri is set only when the file exists; the set-as branch passes it to the
            // chooser.
            if (file.exists()) {
                activity.imageUri = Uri.fromFile(file);
            }

        } catch (Exception e) {
            // Any failure, such as a refused name or a network error, is only logged, and the
            // method still returns whatever activity.bitmap holds.
            Log.e("Error", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }
        return activity.bitmap;
    }

    /**
     * Runs on the UI thread with a bitmap that may be null after a failure. The image view is set
     * and the download count is reported either way, and the dialog is closed. At most one
     * follow-up runs, checked in the order share, set-as, toast.
     */
    protected void handleDownloadedBitmap(Bitmap result) {

        activity.wallpaperView.setImageBitmap(result);
        new UpdateDownloadCountTask(activity).execute(new Void[0]);
        activity.progressDialog.dismiss();
        if (shareAfterDownload) {
            // Shares only a decoded download, so a failed one does not start another.
            if (activity.bitmap != null) {
                activity.shareWallpaper();
            }
        } else if (setAsAfterDownload) {
            if (activity.bitmap != null) {

                // ACTION_ATTACH_DATA with an image type lets the user choose an app to apply the
                // image; request code 0 tags the result.
                final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                intent.setDataAndType(activity.imageUri, "image/*");
                intent.putExtra("jpg", "image/*");
                activity.startActivityForResult(
                        Intent.createChooser(intent, "Set As"),
                        0);
            }
        } else if (activity.bitmap != null) {

            // With neither flag set, a successful download only confirms the save.
            Toast toast = Toast.makeText(activity,
                    "Wallpaper has been saved to your Gallery.",
                    Toast.LENGTH_SHORT);
            toast.show();
        }

    }

    @Override
    protected Object doInBackground(Object... params) {
        // The untyped AsyncTask hands over Object[], so the cast requires a String array, as
        // execute(new String[0]) supplies.
        return downloadImage((String[]) params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Object result) {
        handleDownloadedBitmap((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Shows dialog id 0 on the UI thread before the background work starts.
        activity.showDialog(0);
    }
}
