package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Play Services banner view: there is no ad server, so a request ends as one
 * would from the device's network state. Online a blank ad loads and the listener's onAdLoaded()
 * runs; offline the load fails and onAdFailedToLoad(2), a network error, runs. The answer is
 * posted to the main thread, so a listener set after the request still gets it.
 */
public class AdView extends FrameLayout {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		final boolean online = network != null && network.isConnected();
		Log.i("Ads", online ? "banner loaded (blank)" : "banner failed: no network");
		post(new Runnable() {
			@Override
			public void run() {
				if (adListener == null) {
					return;
				}
				if (online) {
					adListener.onAdLoaded();
				} else {
					adListener.onAdFailedToLoad(2);
				}
			}
		});
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
