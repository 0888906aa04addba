package com.belbera.s6wallpapers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * Hands a received push message to GCMIntentService and keeps the device awake until the service
 * calls completeWakefulIntent with it.
 */
public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		startWakefulService(context, new Intent(intent).setComponent(new ComponentName(context, GCMIntentService.class)));
	}
}
