/*
 * Hosts the three-tab main screen and, on creation, gathers device details and the messaging
 * registration id. onCreate loads a banner ad, records a launch with AppRater and wires the
 * toolbar buttons. It then sets up a ViewPager over the tab titles that opens on defaultTab and
 * keeps every tab in memory. This activity listens to page changes and sends one tracking event
 * per tab position. collectDeviceInfo fills the device fields, each lookup wrapped so that one
 * failure leaves only that field at its default. It starts a RegisterTask when no valid stored id
 * exists. All preferences go through the "hdwallpaperprefs" store by way of the save and get
 * helpers.
 */
package com.obbetix.images;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.belbera.s6wallpapers.services.GoogleTracker;
import com.slidingtab.SlidingTabLayout;

public class MainActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

	public static String topCategoryKey = "topwallpapers";
	public static String mirchCategoryKey = "mirch_masala";
	public static String samsungCategoryKey = "samsung";
	public static String defaultKey = "";
	public static String favoritesKey = "favorites";
	/**
	 * The tab the main screen opens on, the second of the three tab titles.
	 */
	public static int defaultTab = 1;
	public static int tabLimit = 4;


	CharSequence[] tabTitles = {"Categories","New Arrivals", "Top Downloaded"};
	/**
	 * The tab count follows the title array, so adding a title also widens the pager adapter and
	 * its offscreen limit.
	 */
	int tabCount = tabTitles.length;
	GoogleCloudMessaging registrationClient;
	private ImageButton settingsButton;
	private ImageButton shareButton;
	/**
	 * Each device field starts empty and keeps that value if its lookup in collectDeviceInfo
	 * fails.
	 */
	String registrationId = "";
	String androidId = "";
	String deviceId = "";
	String manufacturer = "";
	String model = "";
	String osVersion = "";
	String accountName = "";
	String appVersionName = "";

	/**
	 * Returns the saved id only while the stored app version code matches the current one. A
	 * missing id or a changed version yields an empty string, which collectDeviceInfo takes as the
	 * cue to register. Example: stored appVersion 3 with current version 4 clears the id, stores 4
	 * and returns empty.
	 */
	@SuppressLint("NewApi")
	private String getRegistrationId(Context context) {
		String registrationId = getStringPreference("registration_id");



		if (registrationId.isEmpty()) {
			Log.i("TAG", "Registration not found.");
			return "";
		}


		int registeredVersion = getIntPreference("appVersion");
		int currentVersion = getAppVersionCode(context);
		if (registeredVersion != currentVersion) {
			Log.i("TAG", "App version changed.");
			// The old id is cleared with the new version stored, so if registration does not
			// replace it, the next launch registers again.
			saveString("registration_id", "");
			saveInt("appVersion", getAppVersionCode(context));
			return "";
		}
		return registrationId;
	}

	/**
	 * Turns the checked NameNotFoundException into a RuntimeException, so callers need no checked
	 * handling when reading their own package's version code.
	 */
	private static int getAppVersionCode(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Fills the device fields one lookup at a time, catching each separately so a failure in one
	 * does not skip the rest. Registration is checked last, after the messaging client has been
	 * obtained.
	 */
	private void collectDeviceInfo() {
		final TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

		ContentResolver contentResolver = getContentResolver();
		androidId = Settings.Secure.getString(contentResolver,
				Settings.Secure.ANDROID_ID);



		try {
			deviceId = tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			manufacturer = android.os.Build.MANUFACTURER;
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			model = android.os.Build.MODEL;
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			osVersion = getOsVersion();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			accountName = getAccountName(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// pInfo stays null if the lookup fails; reading versionName then throws inside the next
		// try, so appVersionName keeps its empty default.
		PackageInfo pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		try {
			appVersionName = pInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		registrationClient = GoogleCloudMessaging.getInstance(this);

		// An empty id, whether never saved or cleared after an app update, triggers background
		// registration; a non-empty id skips it.
		registrationId = getRegistrationId(this);
		if (registrationId.isEmpty()) {
			registerInBackground();
		} else {
			Log.i("TAG", "No valid Google Play Services APK found.");
		}
	}

	private void registerInBackground() {
		RegisterTask registerTask = new RegisterTask(this);
		registerTask.execute();


	}

	/**
	 * Returns the first account of type com.google, or null when the device has none.
	 */
	public Account findGoogleAccount(AccountManager acMgr) {
		// Google account is stored as the account with type "com.google"
		Account[] accounts = acMgr.getAccountsByType("com.google");
		Account account;
		if (accounts.length > 0) {
			account = accounts[0];
			return account;
		}
		return null;
	}

	/**
	 * Yields null when findGoogleAccount finds no account, so accountName can end up null rather
	 * than empty.
	 */
	public String getAccountName(Context context) {
		AccountManager acMgr = AccountManager.get(context);
		Account account = findGoogleAccount(acMgr);
		String accountName = null;
		if (account != null) {
			accountName = account.name;
		}
		return accountName;
	}

	/**
	 * Positions 0, 1 and 2 follow the order of tabTitles, each sending one event with that tab's
	 * screen name; any other position sends nothing.
	 */
	@Override
	public void onPageSelected(int position) {
		switch(position) {
			case 0: {
				try {
					GoogleTracker.getInstance(this)
							.trackEvent(AppConstants.mainScreenName, AppConstants.categoriesScreenName, AppConstants.categoriesScreenName);
				} catch (Exception e) {
					e.printStackTrace();}
				break;
			}
			case 1: {
				try {
					GoogleTracker.getInstance(this)
							.trackEvent(AppConstants.mainScreenName, AppConstants.newArrivalsScreenName, AppConstants.newArrivalsScreenName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 2:
				try {
					GoogleTracker.getInstance(this)
							.trackEvent(AppConstants.mainScreenName, AppConstants.topDownloadedScreenName, AppConstants.topDownloadedScreenName);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;



		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
	}

	/**
	 * Both save helpers write to the same private preference file, and commit writes synchronously
	 * before returning.
	 */
	public void saveInt(String key, int value) {
		SharedPreferences prefs = getSharedPreferences("hdwallpaperprefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public void saveString(String key, String value) {
		SharedPreferences prefs = getSharedPreferences("hdwallpaperprefs", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * A missing key reads as 0 here and as "" in getStringPreference; getRegistrationId depends on
	 * those defaults to spot a first run.
	 */
	public int getIntPreference(String key) {
		SharedPreferences prefs = getSharedPreferences("hdwallpaperprefs", Context.MODE_PRIVATE);
		int value = prefs.getInt(key, 0);
		return value;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void shareApp(String subject, String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		/* Fill it with Data */

		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, text);
		/* Send it off to the Activity-Chooser*/

		startActivity(Intent.createChooser(shareIntent, "Share App"));
	}

	public String getStringPreference(String key) {
		SharedPreferences prefs = getSharedPreferences("hdwallpaperprefs", Context.MODE_PRIVATE);
		String value = prefs.getString(key, "");

		return value;

	}

	/**
	 * Formats the SDK level followed by the release name in parentheses, for example "23 (6.0)".
	 */
	public String getOsVersion() {
		String release = android.os.Build.VERSION.RELEASE;
		int sdkVersion = android.os.Build.VERSION.SDK_INT;
		return sdkVersion + " (" + release + ")";
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab_main);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		AdViewVisibilityListener listener = new AdViewVisibilityListener(this, adView);
		adView.setAdListener(listener);



		AppRater.trackLaunch(this);

		ImageView backButton = (ImageView) findViewById(R.id.imgToolBarBackBtn);
		backButton.setVisibility(View.GONE);

		settingsButton = (ImageButton) findViewById(R.id.btnSettings);
		settingsButton.setOnClickListener(new OpenSettingsListener(this));


		shareButton = (ImageButton) findViewById(R.id.btnShare);
		shareButton.setImageResource(R.drawable.ic_share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new ShareClickListener(this));


		SlidingTabLayout tabsStrip = (SlidingTabLayout) findViewById(R.id.tab_layout);

		tabsStrip.setDistributeEvenly(true);

		TabColorProvider tabColorizer=new TabColorProvider(this);

		tabsStrip.setCustomTabColorizer(tabColorizer);

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new WallpaperPagerAdapter(getSupportFragmentManager(), tabTitles, tabCount));
		// Setting the offscreen limit to the tab count keeps all three tab pages alive while the
		// user swipes between them.
		pager.setOffscreenPageLimit(tabCount);
		pager.setCurrentItem(defaultTab);

		try {
			GoogleTracker.getInstance(this).trackScreen(AppConstants.mainScreenName);
		} catch (Exception e)
		{e.printStackTrace();
		}

		// The listener and the tab strip are attached only after the adapter and the starting page
		// are set.
		pager.addOnPageChangeListener(this);
		tabsStrip.setViewPager(pager);
		// Device collection runs last, after the UI is fully wired, and may start a background
		// registration.
		collectDeviceInfo();



	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}


}
