package com.google.android.gms.ads;

/**
 * Stand-in for the Play Services ad listener: an ad loaded, a load failed, an ad closed.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
