package com.google.android.gms.a;

import android.content.Context;

/**
 * Stand-in for Play Services analytics: a(Context) the instance, a(String) a tracker for a
 * tracking id, a(int) a tracker for a configuration resource.
 */
public class c {

	private static c instance;

	public static c a(Context context) {
		if (instance == null) {
			instance = new c();
		}
		return instance;
	}

	public m a(String trackingId) {
		return new m(trackingId);
	}

	public m a(int configResId) {
		return new m("config " + configResId);
	}
}
