package com.google.android.gms.ads;

/**
 * Stand-in for the Play Services ad listener: a() an ad loaded, onAdFailedToLoad a load failed,
 * c() an ad closed.
 */
public abstract class AdListener {

	public void a() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void c() {
	}
}
