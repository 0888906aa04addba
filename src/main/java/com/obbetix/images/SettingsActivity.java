/*
 * Settings screen that reports the size of stored images and clears the image cache. onCreate
 * wires the back button and the two layouts to this activity's onClick and starts a CacheSizeTask.
 * Tapping the size layout starts another task, and tapping the clear layout calls
 * refreshCacheUsage. That method clears the image loader's cache and writes the new size into
 * cacheUsageView. Sizes come from getWallpaperDirSize, which falls back to the app cache directory
 * when the SGHDWalls folder is absent.
 */
package com.obbetix.images;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.obbetix.util.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;

public class SettingsActivity extends AppCompatActivity implements android.view.View.OnClickListener {
	ImageLoader imageLoader;
	DecimalFormat sizeFormat;
	TextView cacheUsageView;
	String cacheUsageText = "";

	/**
	 * Adds the lengths of the directory's direct entries only; a subdirectory counts by its own
	 * length, not by its contents.
	 */
	public long getCacheDirSize() {
		File dir = getCacheDir();
		long size = 0; // dir can be your app's private dir
		File[] files = dir.listFiles();
		for (File file : files)
			size += file.length();
		return size;
	}


	/**
	 * Sums the files directly inside SGHDWalls on external storage. If that path is a plain file
	 * its length is used, and if it does not exist the cache directory's size is returned instead.
	 */
	public long getWallpaperDirSize() {
		long size = 0;
		File wallDir = new File(Environment.getExternalStorageDirectory(), "SGHDWalls");

		if (wallDir.exists()) {
			if (wallDir.isDirectory()) {
				File[] files = wallDir.listFiles();
				for (File file : files)
					size += file.length();
			} else {
				size = wallDir.length();
			}

		} else {
			size = getCacheDirSize();

		}


		return size;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.imgToolBarBackBtn:
				finish();
				break;
			case R.id.cacheSize:
				CacheSizeTask sizeTask = new CacheSizeTask(this);
				sizeTask.execute();
				break;
			case R.id.cacheClearLayout:
				refreshCacheUsage();
				break;
			default:
				break;

		}
	}

	/**
	 * Clearing runs first so the figure shown is what remains afterwards. Any failure while
	 * measuring or formatting shows 0 bytes.
	 */
	public void refreshCacheUsage() {
		imageLoader.clearCache();
		try {
			cacheUsageText = sizeFormat.format(getWallpaperDirSize());
		cacheUsageView.setText("Cache Usage: " + cacheUsageText + " bytes");
		} catch (Exception e) {
			e.printStackTrace();
			cacheUsageView.setText("Cache Usage: " + 0 + " bytes");

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		SettingsAdListener listener = new SettingsAdListener(this, adView);
		adView.setAdListener(listener);

		imageLoader = new ImageLoader(this);

		ImageView backButton = (ImageView) findViewById(R.id.imgToolBarBackBtn);
		backButton.setOnClickListener(this);


		LinearLayout cacheLayout = (LinearLayout) findViewById(R.id.cacheClearLayout);

		cacheLayout.setOnClickListener(this);

		LinearLayout sizeLayout = (LinearLayout) findViewById(R.id.cacheSize);

		sizeLayout.setOnClickListener(this);

		TextView screenTitle = (TextView) findViewById(R.id.toolbar_title);
		screenTitle.setText("Settings");

		ImageView settingsButton = (ImageView) findViewById(R.id.btnSettings);
		settingsButton.setVisibility(View.GONE);

		try {
			GoogleTracker.getInstance(this).trackScreen(AppConstants.settingsScreenName);
		} catch (Exception e)
		{e.printStackTrace();
		}

		cacheUsageView = (TextView) findViewById(R.id.cacheUsage);


		CacheSizeTask task = new CacheSizeTask(this);
		task.execute();



	}


}
