package com.obbetix.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belbera.s6wallpapers.AppConstants;
import com.belbera.s6wallpapers.R;
import com.slidingtab.SlidingTabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity main;

	@Before
	public void startMainScreen() {
		ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@After
	public void resetExecutor() {
		ShadowPausedAsyncTask.overrideExecutor(null);
	}

	@Test
	public void opensOnNewArrivalsAndChoosingATabShowsItsPageAndTracksIt() {
		SlidingTabLayout tabs = main.findViewById(R.id.tab_layout);
		ViewPager pager = main.findViewById(R.id.pager);
		assertEquals(3, tabs.getChildCount());
		assertEquals("Categories", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals("New Arrivals", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals("Top Downloaded", ((TextView) tabs.getChildAt(2)).getText().toString());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.VISIBLE, pager.getChildAt(1).getVisibility());

		ShadowLog.clear();
		tabs.getChildAt(2).performClick();
		assertEquals(2, pager.getCurrentItem());
		assertEquals(View.GONE, pager.getChildAt(1).getVisibility());
		assertEquals(View.VISIBLE, pager.getChildAt(2).getVisibility());
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains(AppConstants.topDownloadedScreenName));
	}

	@Test
	public void toolbarSharesTheAppOpensSettingsAndTheMenuInflates() {
		main.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		main.findViewById(R.id.btnSettings).performClick();
		assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
	}
}
