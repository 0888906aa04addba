/*
 * Shows one category's wallpapers in a grid. onCreate reads the Category from the launching intent
 * and binds the grid to an adapter over a shared list. It then starts a CategoryLoadTask when
 * connected, or replays the last cached JSON for the category's title when offline. showWallpapers
 * parses a response, appends each entry to the list and refreshes the adapter. It also saves any
 * response containing "wallpapers" so the offline path has something to show. loadNextPage
 * advances the shared PageOffset by 50 and reruns the loader, so it relies on onCreate having
 * created both.
 */
package com.obbetix.images;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.obbetix.model.Category;
import com.obbetix.model.PageOffset;
import com.obbetix.util.CacheManager;
import com.obbetix.util.ConnectionChecker;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryWallpaperActivity extends AppCompatActivity {
	GridView gridView;
	CategoryLoadTask wallpaperLoader;
	/**
	 * Raw list shared with the grid adapter; showWallpapers only appends to it, so each loaded
	 * page adds to the items already shown rather than replacing them.
	 */
	private ArrayList wallpapers;
	ProgressBar progressBar;
	private WallpaperGridAdapter adapter;
	/**
	 * Offsets keyed by categoryKey; onCreate reuses an existing entry or stores a new one, so
	 * pageOffset is the same object the map holds.
	 */
	private HashMap<Integer, PageOffset> pageOffsets = new HashMap<Integer, PageOffset>();
	PageOffset pageOffset;
	Category category;
	private int categoryKey;
	private String categoryName;
	String categorySlug;
	LinearLayout noInternetLayout;
	private Button retryButton;
	int lastPage;
	ConnectionChecker connectivity;

	/**
	 * Each call moves the offset by one page of 50, for example 0 to 50 to 100, then resets the
	 * existing loader with restartTask before executing it again. When offline, onCreate creates
	 * no loader, so the offset still advances but nothing is fetched.
	 */
	final void loadNextPage() {
		// Move the offset forward and fetch the next batch.
		pageOffset.setOffset(pageOffset.getOffset() + 50);

		if (wallpaperLoader != null) {
			wallpaperLoader.restartTask();
			wallpaperLoader.execute();
		}
	}

	/**
	 * Handles both network and cached responses. A null or empty string, or any parse failure,
	 * hides the grid and progress bar and shows the no-connection layout instead.
	 */
	public void showWallpapers(String jsonString) {

		if(jsonString!=null && jsonString!="")
		{
			noInternetLayout.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			try {
				// Cache writes sit in their own try so a failed save never stops the parse below.
				// Only text containing "wallpapers" is saved, under the category title plus
				// "_JSON", the same key onCreate reads back when offline.
				try {
					if (jsonString.contains("wallpapers"))
						CacheManager.getInstance().saveJson(category.getTitle()+"_JSON", jsonString, this);
				} catch (Exception e) {
					e.printStackTrace();
				}


				JSONObject jObj = new JSONObject(jsonString);
				// A response without a "wallpapers" array leaves the list and adapter untouched
				// and keeps the grid visible.
				if (jObj.has("wallpapers")) {
					JSONArray jRecords = jObj.getJSONArray("wallpapers");
					for (int i = 0; i < jRecords.length(); i++) {
						// Every field is read with a throwing getter, so an entry missing any key
						// raises JSONException and switches the screen to the error layout;
						// entries already appended from this batch stay in the list.
						JSONObject wallpaperObject = jRecords.getJSONObject(i);
						Wallpaper wallpaper = new Wallpaper();
						wallpaper.setWallpaperUrl(wallpaperObject.getString("w_url"));
						wallpaper.setThumbUrl(wallpaperObject.getString("t_url"));

						wallpaper.setName(wallpaperObject.getString("name"));
						wallpaper.setTags(wallpaperObject.getString("tags"));
						wallpaper.setId(wallpaperObject.getString("id"));
						wallpaper.setContentType(wallpaperObject.getString("ctype"));
						wallpaper.setDownloads(wallpaperObject.getString("downloads"));
						wallpaper.setDisplayAd(wallpaperObject.getBoolean("displayad"));


						wallpapers.add(wallpaper);
					}
					// The adapter is notified once after the whole batch rather than once per
					// item.
					adapter.notifyDataSetChanged();
					progressBar.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				noInternetLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);

			} catch (Exception e) {
				e.printStackTrace();
				noInternetLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				gridView.setVisibility(View.GONE);
			}
		}
		else
		{
			noInternetLayout.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			gridView.setVisibility(View.GONE);

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_activity_main);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		CategoryAdListener listener = new CategoryAdListener(this, adView);
		adView.setAdListener(listener);

		noInternetLayout = (LinearLayout) findViewById(R.id.noInternetLayout);
		retryButton = (Button) findViewById(R.id.btnRetry);
		retryButton.setOnClickListener(new CategoryRetryClickListener(this));

		ImageView settingsButton = (ImageView) findViewById(R.id.btnSettings);
		settingsButton.setImageResource(R.drawable.ic_action_settings);
		settingsButton.setOnClickListener(new CategorySettingsClickListener(this));

		TextView categoryTitle = (TextView) findViewById(R.id.toolbar_title);

		// Without extras, category stays null; the tracking call below then falls back to the
		// plain label in its catch.
		if (getIntent().getExtras() != null) {
			category = (Category) getIntent().getSerializableExtra("CATEGORY_DATA");
		}

		try {
			GoogleTracker.getInstance(this).trackScreen(AppConstants.wallForLabel + category.getTitle());
		} catch (Exception e) {
			e.printStackTrace();
			GoogleTracker.getInstance(this).trackScreen(AppConstants.wallForLabel);
		}

		connectivity = new ConnectionChecker(this);

		if (category != null) {
			categoryName = category.getTitle();
			categorySlug = category.getSlug();
			categoryTitle.setText(categoryName);
		}

		ImageView backButton = (ImageView) findViewById(R.id.imgToolBarBackBtn);
		backButton.setOnClickListener(new CategoryBackClickListener(this));

		gridView = (GridView) findViewById(R.id.gridView1);
		gridView.setBackgroundColor(Color.WHITE);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		progressBar.setVisibility(ProgressBar.VISIBLE);

		wallpapers = new ArrayList();


		adapter = new WallpaperGridAdapter(CategoryWallpaperActivity.this, wallpapers);
		gridView.setAdapter(adapter);


		// The lookup and insert here make sure pageOffset is never null before a loader or
		// loadNextPage uses it.
		if (pageOffsets.containsKey(categoryKey)) {
			pageOffset = pageOffsets.get(categoryKey);
		} else {
			pageOffset = new PageOffset();
			pageOffsets.put(categoryKey, pageOffset);
		}

		// Online, the task fetches fresh data; offline, the last saved JSON for this category goes
		// through the same showWallpapers path, so a missing cache entry shows the no-connection
		// layout.
		if (connectivity.isConnected()) {
			wallpaperLoader = new CategoryLoadTask(this);
			wallpaperLoader.execute();
		} else {
			String response = CacheManager.getInstance().getJson(category.getTitle() + "_JSON",this);
			showWallpapers(response);
		}

		gridView.setOnScrollListener(new CategoryScrollListener(this));

		gridView.setOnItemClickListener(new CategoryItemClickListener(this));
	}

}
