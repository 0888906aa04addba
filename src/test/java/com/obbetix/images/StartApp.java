/*
 * Starts the launcher activity that the package manager resolves for the app's package and gives
 * each screen about three seconds. It then prints every visible non-empty text in the screen's
 * view tree and moves on to the activity that screen started, for at most two screens. It installs
 * no ServiceRule, so nothing holds background tasks for a later settle(), and real time passes
 * between looper idles.
 */
package com.obbetix.images;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.WallpaperService;

/**
 * The README's start command, not a test: runs the launcher activity under Robolectric against
 * the wallpaper service stand-in, follows the activities it starts and prints what each shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Started first so the "wallpaper.service.url" property is set before any activity reads
		// it.
		WallpaperService.shared();
		String packageName = RuntimeEnvironment.getApplication().getPackageName();
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName);
		// Stops after two screens, or earlier when a screen started nothing and
		// getNextStartedActivity gave null.
		for (int screen = 0; screen < 2 && intent != null; screen++) {
			Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			// 30 rounds of a 100 ms sleep plus 100 ms of looper idling give about 3 s, past the
			// 2.5 s splash delay that SplashActivityTest checks.
			for (int i = 0; i < 30; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
			System.out.println("== " + activity.getClass().getSimpleName());
			print(activity.getWindow().getDecorView());
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}

	private static void print(View view) {
		// isShown() is false when the view or any ancestor is not visible, so a hidden subtree is
		// skipped whole.
		if (!view.isShown()) {
			return;
		}
		// Buttons are TextViews, so their labels print too.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
