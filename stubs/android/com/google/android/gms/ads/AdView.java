package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Play Services banner view: there is no ad server, so a request is logged and
 * the banner stays empty.
 */
public class AdView extends FrameLayout {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(b_2 request) {
		Log.i("Ads", "banner requested; no ad server");
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}
}
