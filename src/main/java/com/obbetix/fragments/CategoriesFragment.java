/*
 * Shows the wallpaper categories in a list. onCreateView wires the adapter and listeners, then
 * either starts a CategoriesLoadTask to fetch the category JSON or, when offline, reads the last
 * cached copy. Both paths end in showCategories, which parses the JSON into the shared categories
 * list, caches responses that contain "categories", and switches between the list, the progress
 * bar and the retry panel. The load task and the listeners reach the progressBar, noInternetLayout
 * and connectionChecker fields directly, so those must be set before either runs.
 */
package com.obbetix.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.belbera.s6wallpapers.R;
import com.obbetix.adapters.CategoryListAdapter;
import com.obbetix.util.CacheManager;
import com.obbetix.util.ConnectionChecker;
import com.obbetix.model.Category;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesFragment extends Fragment
{
    private CategoryListAdapter adapter;
    private ListView listView;
    private Button retryButton;
    ProgressBar progressBar;
    LinearLayout noInternetLayout;
    ConnectionChecker connectionChecker;
    /**
     * The same list object the adapter holds. showCategories clears and refills it in place, so
     * the adapter sees the change after notifyDataSetChanged.
     */
    private ArrayList categories = new ArrayList();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        listView = (ListView) view.findViewById(R.id.lvCategories);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        connectionChecker = new ConnectionChecker(getActivity());

        adapter = new CategoryListAdapter(getActivity(), categories);
        listView.setAdapter(adapter);
        noInternetLayout = (LinearLayout) view.findViewById(R.id.noInternetLayout);
        retryButton = (Button) view.findViewById(R.id.btnRetry);
        retryButton.setOnClickListener(new RetryClickListener(this));
        listView.setOnItemClickListener(new CategoryClickListener(this));

        // load from the server when online, otherwise from the cached response
        if(connectionChecker.isConnected()) {
            CategoriesLoadTask categoriesLoadTask = new CategoriesLoadTask(this);
            categoriesLoadTask.execute();
        } else {
            // Any cached value that is missing or does not parse leads showCategories to the retry
            // panel.
            showCategories(CacheManager.getInstance().getJson("CATEGORY_JSON", getActivity()));
        }
        return view;
    }

    /**
     * Example: {"categories":[{"id":"3","name":"Nature","imageurl":"u"}]} fills the list with one
     * Category whose slug is 3 and title is Nature. A missing categories key, or a missing id,
     * name or imageurl field, throws JSONException and shows the retry panel instead; entries
     * added before the failure stay in the list.
     */
    public void showCategories(String responseStr)
    {
        if (responseStr != null && responseStr != "")
        {
            noInternetLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

            try {
                // A plain substring test, done before parsing. The cached copy is what the offline
                // path and the retry button read back.
                if (responseStr.contains("categories")) {
                    CacheManager.getInstance().saveJson("CATEGORY_JSON", responseStr, getActivity());
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

            progressBar.setVisibility(View.GONE);
            // Cleared here so a retry or reload replaces the list rather than appending to it.
            categories.clear();

            try
            {
                JSONObject main = new JSONObject(responseStr);
                JSONArray categoriesArr = main.getJSONArray("categories");

                for (int i = 0; i < categoriesArr.length(); i++)
                {
                    Category category = new Category();
                    category.setSlug(categoriesArr.getJSONObject(i).getString("id"));
                    category.setTitle(categoriesArr.getJSONObject(i).getString("name"));
                    category.setImageUrl(categoriesArr.getJSONObject(i).getString("imageurl"));

                    categories.add(category);
                }

                // The ListView redraws only after the whole array has parsed.
                adapter.notifyDataSetChanged();

            } catch (JSONException e)
            {
                listView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                e.printStackTrace();
            } catch (Exception e) {
                listView.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } else
        {
            listView.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

}
