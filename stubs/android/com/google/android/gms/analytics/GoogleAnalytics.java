package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Play Services analytics: getInstance(Context) the instance, newTracker a tracker
 * for a tracking id or for a configuration resource.
 */
public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	public static GoogleAnalytics getInstance(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public Tracker newTracker(int configResId) {
		return new Tracker("config " + configResId);
	}
}
