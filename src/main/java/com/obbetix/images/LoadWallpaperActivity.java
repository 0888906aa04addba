/*
 * Shows one wallpaper's details and preview and hosts its share, download and set-as-wallpaper
 * actions. onCreate reads the Wallpaper from the intent and builds its local path from the
 * wallpaper directory, its name and ".jpg". If that file exists it is decoded into bitmap, and
 * shareWallpaper treats a non-null bitmap as "already on disk". Otherwise sharing starts a
 * DownloadWallpaperTask when connected, or shows a message dialog. An interstitial is requested at
 * startup and shown after request code 0 returns, only when the wallpaper's displayad flag is set
 * and the ad has loaded.
 */
package com.obbetix.images;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.obbetix.util.ImageLoader;
import com.obbetix.util.ConnectionChecker;
import com.obbetix.util.MessageDialog;

import java.io.File;

public class LoadWallpaperActivity extends Activity {

	ProgressDialog progressDialog;

	private ImageLoader imageLoader;
	Wallpaper wallpaper;
	ImageView wallpaperView;
	ProgressBar progressBar;
	Button downloadButton;
	private Button setWallpaperButton;
	Uri imageUri;
	Bitmap bitmap;
	int readCount = 0;
	private InterstitialAd interstitialAd;
	/**
	 * Empty until onCreate builds the path; shareWallpaper shares whatever file this names.
	 */
	String filePath = "";
	private TextView tagsView;
	ConnectionChecker connectivity;
	/**
	 * Copied from the wallpaper's displayad flag; gates the interstitial in onActivityResult.
	 */
	public boolean showAd ;
	int selectedIndex = 0;

	/**
	 * Requests an ad into the single instance created in onCreate, so it must run after that
	 * instance exists and has its ad unit id set.
	 */
	protected void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}


	/**
	 * With a decoded bitmap, shares the saved JPEG by file URI through a chooser, adding a
	 * promotional text line. Without one it downloads first, or reports poor connectivity when
	 * offline.
	 */
	protected void shareWallpaper() {
		if (bitmap != null) {
			try {
				Uri imageUri = Uri.fromFile(new File(filePath));
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("image/jpeg");
				shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
				shareIntent.putExtra(Intent.EXTRA_TEXT, "Download HD Wallpapers and make your smartphone look more smarter."  +System.getProperty("line.separator")+ "https://wallpapers.example/app");
				startActivity(Intent.createChooser(shareIntent, "Select"));
				} catch (Exception e) {
				Toast t = Toast.makeText(LoadWallpaperActivity.this, "Error setting Wallpaper", Toast.LENGTH_SHORT);
				t.show();
			}
		} else {

			if (connectivity.isConnected()) {
				DownloadWallpaperTask downloadWallpaper = new DownloadWallpaperTask(LoadWallpaperActivity.this, false, true);
				downloadWallpaper.execute(new String[0]);
			} else {
				MessageDialog messageDialog = MessageDialog.create(this, "No or Poor Internet connectivity. Please try later", true, false);
				messageDialog.show();
			}
		}
	}

	/**
	 * Only request code 0 is handled. The progress bar is hidden whatever the result, then a
	 * completion dialog is shown. The interstitial appears only when showAd is true and the ad has
	 * finished loading.
	 */
	@Override
	protected void onActivityResult(final int requestCode, final int res, final Intent data) {
		super.onActivityResult(requestCode, res, data);
		switch (requestCode) {
			case 0:
				if (res == RESULT_OK) {
					if (progressBar != null) {
						progressBar.setVisibility(View.GONE);
					}
				} else {
					if (progressBar != null) {
						progressBar.setVisibility(View.GONE);
					}
				}
				MessageDialog messageDialog = MessageDialog.create(this, "Action Completed", true, false);
				messageDialog.show();
				if(showAd) {if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.load_wallpaper);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		loadInterstitialAd();

		// Set the AdListener.
		interstitialAd.setAdListener(new LoadAdListener(this));


		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);


		ImageView backButton = (ImageView) findViewById(R.id.imgToolBarBackBtn);
		backButton.setVisibility(View.VISIBLE);

		ImageView shareButton = (ImageView) findViewById(R.id.btnSettings);
		shareButton.setImageResource(R.drawable.ic_share);
		shareButton.setOnClickListener(new ShareWallpaperClickListener(this));


		try {
			GoogleTracker.getInstance(this).trackScreen(AppConstants.loadWallpaperScreenName);
		} catch (Exception e)
		{e.printStackTrace();
		}

		tagsView = (TextView) findViewById(R.id.tvTags);
		connectivity = new ConnectionChecker(this);

		TextView screenTitle = (TextView) findViewById(R.id.toolbar_title);
		screenTitle.setOnClickListener(new CloseClickListener(this));
		TextView wallpaperName =(TextView) findViewById(R.id.tvWallpaperName);

		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(this, scrollView));

		// A failure reading the extra is only logged, leaving the title unset and showAd at its
		// default false.
		try {
			wallpaper = (Wallpaper) getIntent().getSerializableExtra("WALLPAPER_DATA");
			String type = wallpaper.getContentType();
			screenTitle.setText(type);
			showAd = wallpaper.isDisplayAd();

		} catch (Exception e) {
			e.printStackTrace();
		}

		tagsView.setText("Tags: " + wallpaper.getTags());

		backButton.setOnClickListener(new DismissClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		// For a wallpaper named sunset this is the wallpaper directory plus "/sunset.jpg"; the
		// same path is checked for an earlier download and used as the share target.
		filePath = WallpaperListFragment.wallpaperDir + "/" + wallpaper.getName() + ".jpg";

		File file = new File(filePath);

		// bitmap stays null when no file exists, which shareWallpaper reads as not yet downloaded.
		if (file.exists()) {
			bitmap = BitmapFactory.decodeFile(filePath);
			imageUri = Uri.fromFile(file);
		} else {
			bitmap = null;
		}


		wallpaperView = (ImageView) findViewById(R.id.imgLoadWallpaper);
		imageLoader = new ImageLoader(this);
		// Only the thumbnail URL is loaded for the preview, with the grid stub drawable shown
		// until it arrives.
		imageLoader.displayImage(wallpaper.getThumbUrl(),R.drawable.grid_stub_background,wallpaperView);
		downloadButton = (Button) findViewById(R.id.btnDownload);
		setWallpaperButton = (Button) findViewById(R.id.btnSetAsWallpaper);

		wallpaperName.setText(wallpaper.getName());

		setWallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));
		downloadButton.setOnClickListener(new DownloadWallpaperClickListener(this));
	}

	/**
	 * Id 0 builds a horizontal, non-cancelable progress dialog with a maximum of 100, so progress
	 * is reported as a percentage; any other id returns null. The dialog is kept in progressDialog
	 * so progress updates can reach it.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case 0:
				Context themeWrapper = new ContextThemeWrapper(this, android.R.style.Theme_DeviceDefault_Light);
				progressDialog = new ProgressDialog(themeWrapper);
				progressDialog.setMessage("Downloading Wallpaper. Please wait..");
				progressDialog.setIndeterminate(false);
				progressDialog.setMax(100);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(false);
				progressDialog.show();
				return progressDialog;
			default:
				return null;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The home item closes this screen; other items fall through to the default handling.
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

}
