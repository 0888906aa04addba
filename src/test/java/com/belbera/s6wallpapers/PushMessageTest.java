/*
 * Drives a push message through the app the way the system would. A RECEIVE broadcast wakes
 * GcmBroadcastReceiver, which starts GCMIntentService under a wake lock, and the service builds
 * the one notification each test inspects. The three cases cover a message with a loadable
 * picture, one with no picture, and one whose picture URL fails.
 */
package com.belbera.s6wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.obbetix.images.MainActivity;
import com.obbetix.images.ServiceRule;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

/** A push message becomes a notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

	@Rule
	public final ServiceRule backend = new ServiceRule();
	private final Application app = RuntimeEnvironment.getApplication();

	/** Delivers a push message as the system does: the broadcast, then the service it starts. */
	private Notification deliver(String message, String largeIcon) {
		// setPackage sends the broadcast only to this app; the extras form the message data that
		// is handed on to the service.
		app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
				.putExtra("message", message).putExtra("largeIcon", largeIcon).putExtra("landingid", "7")
				.putExtra("tickertext", "New in the app").putExtra("categoryname", "Nature"));
		// Running the main looper delivers the broadcast, so the receiver has started the service
		// before its intent is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		Intent serviceIntent = shadowOf(app).getNextStartedService();
		assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
		// The service is built from the started intent and onHandleIntent is called on this
		// thread, so its work is done before the assertions run.
		Robolectric.buildService(GCMIntentService.class, serviceIntent).create().get().onHandleIntent(serviceIntent);
		backend.settle();
		// A released wake lock shows that the service handed the intent back through
		// completeWakefulIntent.
		assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
		List<Notification> notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, notifications.size());
		return notifications.get(0);
	}

	@Test
	public void messageWithAPictureShowsItBigAndOpensTheApp() {
		Notification notification = deliver("Fresh wallpapers are in", backend.service.imageUrl("FF8800", 128));
		assertEquals("HD Wallpapers", shadowOf(notification).getContentTitle().toString());
		assertEquals("Fresh wallpapers are in", shadowOf(notification).getContentText().toString());
		assertTrue(shadowOf(notification).getBigPicture() != null);
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
	}

	@Test
	public void updateMessageWithoutAPictureShowsBigTextAndOpensTheStorePage() {
		Notification notification = deliver("An Update is ready", "");
		assertEquals("An Update is ready", shadowOf(notification).getBigText().toString());
		Intent open = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// The store link ends with the app's package id, which is the same target the rate prompt
		// opens.
		assertTrue(open.getData().toString().endsWith("id=com.belbera.s6wallpapers"));
	}

	@Test
	public void aPictureThatFailsToLoadFallsBackToBigText() {
		Notification notification = deliver("Please rate this app", backend.service.baseUrl + "images/missing.jpg");
		assertTrue(shadowOf(notification).getBigPicture() == null);
		assertEquals("Please rate this app", shadowOf(notification).getBigText().toString());
	}
}
