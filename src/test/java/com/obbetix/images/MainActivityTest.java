/*
 * Checks the main screen through Robolectric: its three tabs and pager, the ad banner, the toolbar
 * buttons, push registration against the devices kept by ServiceRule, and the rate prompt driven
 * by the apprater preferences. launch resets the recorded dialogs before building MainActivity, so
 * its result is the dialog of that launch alone. aDayPasses rewinds the stored first-launch time
 * instead of waiting.
 */
package com.obbetix.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.slidingtab.SlidingTabLayout;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public final ServiceRule backend = new ServiceRule();

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper lets the click's dialog handler, and anything it posts, run
		// before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Moves the stored first launch a day back, as if a day had passed since. */
	private static void aDayPasses() {
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
		// 24 * 60 * 60 * 1000 is 86,400,000 ms; a missing value defaults to 0 and becomes
		// negative.
		prefs.edit().putLong("date_firstlaunch", prefs.getLong("date_firstlaunch", 0) - 24 * 60 * 60 * 1000).commit();
	}

	/** The device record that the service stand-in keeps for a push id, or null. */
	private Map<String, String> deviceRecord(String pushId) {
		for (Map<String, String> record : backend.service.devices.values()) {
			if (pushId.equals(record.get("device_token"))) {
				return record;
			}
		}
		return null;
	}

	private static MainActivity mainScreen() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Launches the main screen; returns the dialog it showed, or null. */
	private static AlertDialog launch() {
		ShadowAlertDialog.reset();
		mainScreen();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void opensOnNewArrivalsAndChoosingATabShowsItsPageAndTracksIt() {
		MainActivity main = mainScreen();
		SlidingTabLayout tabs = (SlidingTabLayout) main.findViewById(R.id.tab_layout);
		ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
		assertEquals(3, tabs.getChildCount());
		assertEquals("Categories", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("New Arrivals", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals("Top Downloaded", ((TextView) tabs.getChildAt(2)).getText().toString());
		// Item 1, New Arrivals, is the page shown on launch.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(WallpaperListsTest.tab(main, 1).getUserVisibleHint());

		ShadowLog.clear();
		// Tapping the third tab goes through SlidingTabLayout.onClick, which moves the pager to
		// index 2.
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertFalse(WallpaperListsTest.tab(main, 1).getUserVisibleHint());
		assertTrue(WallpaperListsTest.tab(main, 2).getUserVisibleHint());
		// The selected tab's background is the colour that the activity's colorizer returns.
		assertEquals(main.getResources().getColor(R.color.tabsNavigationColor), ((ColorDrawable) tabs.getChildAt(2).getBackground()).getColor());
		// Logs were cleared before the tap, so the first Analytics line is the screen view of Top
		// Downloaded.
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains(AppConstants.topDownloadedScreenName));
	}

	@Test
	public void theSystemRecreatesTheMainScreenWithItsTabs() {
		// recreate destroys and rebuilds the activity, which checks that all three tabs are built
		// again.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
		assertEquals(3, ((SlidingTabLayout) main.findViewById(R.id.tab_layout)).getChildCount());
	}

	@Test
	public void theBannerShowsOnceItsRequestIsAnsweredOnlineAndIsGoneOffline() {
		assertEquals(View.VISIBLE, mainScreen().findViewById(R.id.adView).getVisibility());

		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// A second main screen built while offline hides the banner.
		assertEquals(View.GONE, mainScreen().findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void toolbarSharesTheAppOpensSettingsAndTheMenuInflates() {
		MainActivity main = mainScreen();
		main.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		main.findViewById(R.id.btnSettings).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
	}

	@Test
	public void registersTheDeviceWithItsPushIdOnceForThisAppVersion() {
		// The splash screen runs first, then the main screen. Afterwards the stored
		// registration_id and GCM_ID must match, and the backend must hold a device record with
		// that token.
		Robolectric.buildActivity(SplashActivity.class).setup();
		backend.settle();
		launch();
		backend.settle();
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("hdwallpaperprefs", 0);
		String id = prefs.getString("registration_id", "");
		assertEquals(id, prefs.getString("GCM_ID", ""));
		assertEquals("hdwallpapers", deviceRecord(id).get("from_app"));
		assertEquals("1.0", deviceRecord(id).get("apkversion"));

		// A second full start must reuse the stored id and add no device record.
		int devices = backend.service.devices.size();
		Robolectric.buildActivity(SplashActivity.class).setup();
		backend.settle();
		launch();
		backend.settle();
		assertEquals(id, prefs.getString("registration_id", ""));
		assertEquals(devices, backend.service.devices.size());
	}

	@Test
	public void aStoredIdFromAnotherAppVersionIsReplaced() {
		MainActivity main = mainScreen();
		main.saveString("registration_id", "stale-id");
		// An appVersion that differs from the current one, which is 1 per the check below, marks
		// the stored id as stale.
		main.saveInt("appVersion", 7);
		launch();
		backend.settle();
		assertFalse("stale-id".equals(main.getStringPreference("registration_id")));
		assertEquals(1, main.getIntPreference("appVersion"));
	}

	@Test
	public void ratePromptComesFromTheThirdLaunchADayAfterTheFirstAndYesEndsIt() {
		// The first three launches show nothing, because less than a day has passed since the
		// first.
		assertNull(launch());
		assertNull(launch());
		assertNull(launch());
		aDayPasses();
		// After the stored date moves back a day, the fourth launch shows the prompt.
		AlertDialog prompt = launch();
		click(prompt, AlertDialog.BUTTON_POSITIVE);
		// YES opens the store page through RateNowListener, which also sets rated, so a launch a
		// day later brings no prompt.
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getData().toString().endsWith("id=com.belbera.s6wallpapers"));
		aDayPasses();
		assertNull(launch());
	}

	@Test
	public void laterStartsCountAndDateOverAndDontShowAgainStopsThePrompt() {
		launch();
		launch();
		aDayPasses();
		long beforeLater = System.currentTimeMillis();
		// With two launches done and a day passed, the third launch prompts. The negative button
		// resets the first-launch time to now, as the check after it shows.
		click(launch(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0).getLong("date_firstlaunch", 0) >= beforeLater);
		aDayPasses();
		// Counting has started over, so the first two launches after another day show nothing and
		// the third prompts again.
		assertNull(launch());
		assertNull(launch());
		// The neutral button stops the prompt, so even a day later the next launch shows nothing.
		click(launch(), AlertDialog.BUTTON_NEUTRAL);
		aDayPasses();
		assertNull(launch());
	}
}
