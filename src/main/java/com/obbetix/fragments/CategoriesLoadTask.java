/*
 * Fetches the categories JSON from the service off the UI thread and hands it to
 * CategoriesFragment.showCategories. onPreExecute hides the retry panel and shows the progress bar
 * before the request. Whatever getResponse returns is passed on unchanged, and showCategories
 * decides between the list and the retry panel.
 */
package com.obbetix.fragments;

import android.os.AsyncTask;
import android.view.View;

import com.obbetix.api.ApiUrls;
import com.obbetix.network.ApiRequest;

public class CategoriesLoadTask extends AsyncTask<Void, Void, String>
{
    final CategoriesFragment fragment ;
    public CategoriesLoadTask(CategoriesFragment fragment)
    {
        this.fragment = fragment;
    }

    protected String loadCategoriesJson(Void... params)
    {
        ApiRequest request = new ApiRequest();
        String jsonString = request.getResponse(ApiUrls.getInstance().getCategoriesUrl());
        return jsonString;
    }

    protected void handleResult(String jsonString)
    {
        // Calls the base onPostExecute, not the override, so control does not loop back here.
        super.onPostExecute(jsonString);
        fragment.showCategories(jsonString);
    }

    @Override
    protected String doInBackground(Void... voids)
    {
        return loadCategoriesJson(voids);
    }

    @Override
    protected void onPostExecute(String s)
    {
        handleResult(s);
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        // Reads the fragment's views directly, so the task may only start after onCreateView has
        // set them.
        fragment.noInternetLayout.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
    }
}
