/*
 * Checks SplashActivity's start-up timing. The "registration_id" preference is empty right after
 * setup and is filled only once settle() runs the background work. The activity finishes and
 * starts MainActivity when 2.5 seconds of main-looper time have passed, and not 100 ms sooner.
 */
package com.obbetix.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Rule
	public final ServiceRule backend = new ServiceRule();

	@Test
	public void storesRegistrationIdOffTheMainThreadThenOpensMainScreenAfterTwoAndAHalfSeconds() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertTrue(splash.getStringPreference("registration_id").isEmpty());
		backend.settle();
		assertFalse(splash.getStringPreference("registration_id").isEmpty());

		// settle() has let 500 ms pass.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
		// settle() idles five times 100 ms, and 1900 more makes 2400 ms, so nothing is started
		// yet; the next 100 ms reach 2500.
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
