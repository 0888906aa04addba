package com.belbera.s6wallpapers;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.SparseArray;

/**
 * Hands a received push message to GCMIntentService and keeps the device awake until the service
 * calls a(Intent) with it.
 */
public class GcmBroadcastReceiver extends BroadcastReceiver {

	private static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<PowerManager.WakeLock>();
	private static int nextWakeLockId = 1;

	@Override
	public void onReceive(Context context, Intent intent) {
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "s6wallpapers:push");
		wakeLock.acquire();
		Intent serviceIntent = new Intent(intent).setComponent(new ComponentName(context, GCMIntentService.class));
		synchronized (wakeLocks) {
			serviceIntent.putExtra("wakeLockId", nextWakeLockId);
			wakeLocks.put(nextWakeLockId++, wakeLock);
		}
		context.startService(serviceIntent);
	}

	/**
	 * Releases the wake lock taken for this intent.
	 */
	public static void a(Intent intent) {
		int id = intent.getIntExtra("wakeLockId", 0);
		synchronized (wakeLocks) {
			PowerManager.WakeLock wakeLock = wakeLocks.get(id);
			if (wakeLock != null) {
				wakeLock.release();
				wakeLocks.remove(id);
			}
		}
	}
}
