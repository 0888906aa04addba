package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

/**
 * Stand-in for a Play Services analytics tracker: it logs each hit it is sent, with the screen
 * name last set by a(String).
 */
public class m {

	private final String trackingId;
	private String screenName;

	m(String trackingId) {
		this.trackingId = trackingId;
	}

	public void a(String screenName) {
		this.screenName = screenName;
	}

	public void a(Map<String, String> hit) {
		Log.i("Analytics", trackingId + " screen=" + screenName + " " + hit);
	}

	public void c(boolean enable) {
	}
}
