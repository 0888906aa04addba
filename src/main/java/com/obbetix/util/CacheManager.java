package com.obbetix.util;

import android.content.Context;

/**
 * Keeps the last good JSON answer of each list under its key, in private preferences, for the
 * screens to show when offline.
 */
public class CacheManager {

	private static CacheManager instance;

	public static CacheManager getInstance() {
		if (instance == null) {
			instance = new CacheManager();
		}
		return instance;
	}

	public String getJson(String key, Context context) {
		return context.getSharedPreferences("jsoncache", Context.MODE_PRIVATE).getString(key, "");
	}

	public void saveJson(String key, String json, Context context) {
		context.getSharedPreferences("jsoncache", Context.MODE_PRIVATE).edit().putString(key, json).commit();
	}
}
