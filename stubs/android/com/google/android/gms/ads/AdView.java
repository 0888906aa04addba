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

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(b_2 request) {
		Log.i("Ads", "banner requested; no ad server");
	}

	/** No ad ever loads or fails, so the listener is never called. */
	public void setAdListener(AdListener adListener) {
	}
}
