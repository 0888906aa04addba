/*
 * Shows a full-screen splash and, while it is visible, makes sure a messaging registration id
 * exists. A stored id is reused unless the app's version code has changed; otherwise a background
 * task registers and stores a new one. Each resume schedules SplashFinishRunnable 2.5 seconds
 * later, which closes the splash and opens MainActivity. All preferences go to one private file
 * through four helpers that commit each write immediately.
 */
package com.obbetix.images;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;

import java.io.IOException;

public class SplashActivity extends Activity 
{	
	/**
	 * Created in onCreate and used by the background registration task.
	 */
	private GoogleCloudMessaging registrationClient;
	/**
	 * Starts empty. An empty string means there is no usable id, both when read from preferences
	 * and after a failed registration.
	 */
	private String registrationId = "";
	/**
	 * Created with the activity, so it posts to the main thread's looper.
	 */
	private final Handler handler = new Handler();
	
	/**
	 * Returns the stored id, or "" when none is stored or when the saved version code differs from
	 * the installed one. No version is saved when the id is missing. So after a first-run
	 * registration, appVersion still reads 0, and the next start with any nonzero version code
	 * sees a mismatch, clears the id and registers again.
	 */
	@SuppressLint("NewApi")
	private String getRegistrationId(Context context) 
	{
		String app_registration_id = getStringPreference("registration_id");
		if (app_registration_id.isEmpty()) 
		{
			Log.i("TAG", "Registration not found.");
			return "";
		}

		//If the app version changed, the stored app_registration_id is discarded
		//and the new version is remembered.
		int registered_version = getIntPreference("appVersion");
		int current_version = SplashActivity.getAppVersionCode(context);

		if (registered_version != current_version) 
		{
			Log.i("TAG", "App version changed.");
			// The new version is saved here and the old id cleared, so a registration that fails
			// now is tried again later instead of the old id being taken.
			putStringPreference("registration_id", "");
			putIntPreference("appVersion", SplashActivity.getAppVersionCode(context));
			return "";
		}
		return app_registration_id;
	}
	
	/**
	 * Runs on every resume; a finish-and-start still pending from an earlier resume is dropped, so
	 * only one fires.
	 */
	private void scheduleFinish()
	{
		Runnable runnable = new SplashFinishRunnable(this);
		// Passing null clears every callback and message on this handler, not only earlier finish
		// runnables.
		handler.removeCallbacksAndMessages(null);
		handler.postDelayed(runnable, 2500);
	}
	
	/**
	 * Reads this package's versionCode. A missing package is turned into an unchecked
	 * RuntimeException rather than a default value.
	 */
	private static int getAppVersionCode(Context context) 
	{
		try 
		{
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} 
		catch (PackageManager.NameNotFoundException e) 
		{
			throw new RuntimeException("Could not get package name: " + e);
		}
	}
	
	/**
	 * All four helpers use the private file "hdwallpaperprefs"; missing ints read as 0 and missing
	 * strings as "".
	 */
	public int getIntPreference(String name) 
	{
		final String dataKEY = "hdwallpaperprefs";
		SharedPreferences sharedPref = getSharedPreferences(dataKEY, Context.MODE_PRIVATE);
		int retVal = sharedPref.getInt(name, 0);
		return retVal;
	}
	
	public void putIntPreference(String name, int value)
	{
		final String dataKEY = "hdwallpaperprefs";
		SharedPreferences settings = getSharedPreferences(dataKEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(name, value);
		editor.commit();
	}
	
	public void putStringPreference(String name, String value) 
	{
		final String dataKEY = "hdwallpaperprefs";
		SharedPreferences settings = getSharedPreferences(dataKEY, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(name, value);
		// commit writes synchronously, and this helper is also called from the background
		// registration task.
		editor.commit();
	}
	
	public String getStringPreference(String name) 
	{
		final String dataKEY = "hdwallpaperprefs";
		SharedPreferences sharedPref = getSharedPreferences(dataKEY, Context.MODE_PRIVATE);
		String retVal = sharedPref.getString(name, "");
		return retVal;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);		
		// requestWindowFeature has to come before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 	WindowManager.LayoutParams.FLAG_FULLSCREEN); 

		setContentView(R.layout.activity_splash);
		
		registrationClient = GoogleCloudMessaging.getInstance(this);	        	
		// Empty here means either no stored id or a version change, and both lead to a new
		// registration.
		registrationId = getRegistrationId(this);

		// The call blocks, so the id is fetched off the main thread.
		if (registrationId.isEmpty()) 
		{
			new AsyncTask<Void, Void, Void>()
			{
				@Override
				protected Void doInBackground(Void... params)
				{
					try 
					{
						// On IOException, registrationId stays empty, so nothing is stored and the
						// next start tries again.
						registrationId = registrationClient.register(AppConstants.gcmSenderId);
					} 
					catch (IOException e) 
					{
						e.printStackTrace();
					}											
					
					// An empty id is not stored.
					if(!"".equals(registrationId))
					{
						putStringPreference("registration_id", registrationId);
					}
					return null;
				}
			}.execute();
		}							
	}
	
	@Override
	protected void onResume()
	{	
		super.onResume();
		// Scheduling in onResume means that returning to the splash schedules the switch again.
		scheduleFinish();		
	}

}
