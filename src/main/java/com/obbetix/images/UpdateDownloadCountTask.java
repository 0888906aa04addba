/*
 * Reports a wallpaper download to the server in the background. doInBackground sends the wallpaper
 * id as the single wallpaper_id parameter to the update-download-count URL. The response string is
 * then handed to the base onPostExecute.
 */
package com.obbetix.images;

import android.os.AsyncTask;

import com.obbetix.api.ApiUrls;
import com.obbetix.network.ApiRequest;

class UpdateDownloadCountTask extends AsyncTask {
    final LoadWallpaperActivity activity;

    UpdateDownloadCountTask(final LoadWallpaperActivity activity) {
        this.activity = activity;
    }

    protected String updateDownloadCount(Void... params) {
        final ApiRequest api = new ApiRequest();

        final String keys[] = { "wallpaper_id" };
        final String values[] = { activity.wallpaper.getId() };
        return api.makeRequest(
                ApiUrls.getInstance().getUpdateDownloadCountUrl(), keys,
                values);
    }

    protected void handleQueryResult(String result) {

        // The base AsyncTask onPostExecute does nothing, so the server response is discarded.
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return updateDownloadCount((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleQueryResult((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
