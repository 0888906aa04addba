/*
 * Handles the retry button by showing the progress bar and repeating the fragment's first load: a
 * fresh CategoriesLoadTask when connected, otherwise the cached JSON. Each tap starts a new task,
 * so repeated taps can run several loads, each ending in showCategories.
 */
package com.obbetix.fragments;

import android.view.View;

import com.obbetix.util.CacheManager;

class RetryClickListener implements View.OnClickListener
{
    final CategoriesFragment fragment;

    RetryClickListener(CategoriesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v)
    {
        fragment.progressBar.setVisibility(View.VISIBLE);

        if(fragment.connectionChecker.isConnected()) {
            CategoriesLoadTask categoriesLoadTask = new CategoriesLoadTask(fragment);
            categoriesLoadTask.execute();
        } else {
            fragment.showCategories(CacheManager.getInstance().getJson("CATEGORY_JSON", fragment.getActivity()));
        }
    }
}
