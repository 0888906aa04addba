package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Play Services interstitial ad: there is no ad server, so a requested ad counts
 * as loaded at once, and showing it is logged.
 */
public class f {

	private String adUnitId;
	private boolean loaded;

	public f(Context context) {
	}

	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void a(b_2 request) {
		loaded = true;
	}

	/** No ad is ever closed or fails, so the listener is never called. */
	public void a(AdListener adListener) {
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
		loaded = false;
	}
}
