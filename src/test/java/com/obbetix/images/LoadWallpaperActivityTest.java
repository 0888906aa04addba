/*
 * Exercises the wallpaper screen end to end. Each test opens a wallpaper from the New Arrivals
 * grid of a real MainActivity and lets backend requests settle. It then presses buttons and checks
 * files in the wallpaper folder, the download count kept by ServiceRule, dialogs, toasts, started
 * intents and log lines under the Ads and Analytics tags. The folder is emptied before every test,
 * so a saved file always comes from the test that made it.
 */
package com.obbetix.images;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.s6wallpapers.R;
import com.obbetix.model.Category;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper screen, download, set as wallpaper and share. */
@RunWith(RobolectricTestRunner.class)
public class LoadWallpaperActivityTest {

	@Rule
	public final ServiceRule backend = new ServiceRule();

	@Before
	public void emptyTheWallpaperFolder() {
		// mkdirs comes first so that listFiles returns an array rather than null when the folder
		// did not exist.
		WallpaperListFragment.wallpaperDir.mkdirs();
		for (File file : WallpaperListFragment.wallpaperDir.listFiles()) {
			file.delete();
		}
	}

	/** Opens the wallpaper at a position of New Arrivals (0 is id 120, without ads; 1 is 119, with). */
	private LoadWallpaperActivity openFromNewArrivals(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		backend.settle();
		// Tab 1 is New Arrivals, the pager's page on launch.
		AbsListView grid = WallpaperListsTest.tab(main, 1).getView().findViewById(R.id.gridView1);
		grid.performItemClick(grid, position, position);
		// The activity is built from the intent MainActivity started, so it receives whatever the
		// grid tap put in that intent.
		LoadWallpaperActivity screen = Robolectric.buildActivity(LoadWallpaperActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		backend.settle();
		return screen;
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private File savedFile(LoadWallpaperActivity screen) {
		// This is where a download is expected: the wallpaper folder, then the wallpaper name,
		// then .jpg.
		return new File(WallpaperListFragment.wallpaperDir, screen.wallpaper.getName() + ".jpg");
	}

	@Test
	public void showsThumbnailNameTagsAndTypeAndItsBackAndTitleClose() {
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		assertEquals("120", screen.wallpaper.getId());
		assertEquals("Waterfall 120", text(screen, R.id.tvWallpaperName));
		assertEquals("Tags: nature,landscape", text(screen, R.id.tvTags));
		assertEquals("HD Wallpaper", text(screen, R.id.toolbar_title));
		// A BitmapDrawable shows that the thumbnail was decoded, not merely that a resource was
		// set.
		assertTrue(((ImageView) screen.findViewById(R.id.imgLoadWallpaper)).getDrawable() instanceof BitmapDrawable);

		screen.findViewById(R.id.imgToolBarBackBtn).performClick();
		assertTrue(screen.isFinishing());
		// A fresh screen is needed because the first one is already finishing.
		LoadWallpaperActivity again = openFromNewArrivals(0);
		again.findViewById(R.id.toolbar_title).performClick();
		assertTrue(again.isFinishing());
	}

	@Test
	public void downloadSavesTheFileCountsItAndSaysSoThenSaysItIsAlreadyThere() throws Exception {
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		// The count is read before the click, so the check below measures only this download's
		// increment.
		int downloads = backend.service.downloads("120");
		screen.findViewById(R.id.btnDownload).performClick();
		// The progress dialog is already up before the backend has answered.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		backend.settle();

		try (InputStream image = new URL(screen.wallpaper.getWallpaperUrl()).openStream()) {
			// The saved file must equal, byte for byte, what the wallpaper URL serves.
			assertArrayEquals(image.readAllBytes(), Files.readAllBytes(savedFile(screen).toPath()));
		}
		assertEquals(downloads + 1, backend.service.downloads("120"));
		assertEquals("Wallpaper has been saved to your Gallery.", ShadowToast.getTextOfLatestToast());

		// A second tap finds the file and shows a message instead of downloading again.
		screen.findViewById(R.id.btnDownload).performClick();
		assertEquals("Wallpaper already downloaded to your Gallery",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void offlineDownloadSaysThereIsNoConnectivity() {
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		// With no active network the device is reported offline.
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		screen.findViewById(R.id.btnDownload).performClick();
		assertEquals("No or Poor Internet connectivity. Please try later",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertFalse(savedFile(screen).exists());
	}

	@Test
	public void setAsDownloadsFirstThenOpensTheChooserWhoseResultShowsTheInterstitial() {
		LoadWallpaperActivity screen = openFromNewArrivals(1);
		assertTrue(screen.showAd);
		// No wallpaper bitmap is held yet, so the tap downloads first and the chooser appears only
		// after settle.
		screen.findViewById(R.id.btnSetAsWallpaper).performClick();
		backend.settle();
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		// The chooser wraps the real request as EXTRA_INTENT.
		Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
		// The request points at the downloaded local file, not at the remote URL.
		assertEquals(Uri.fromFile(savedFile(screen)), setAs.getData());

		// Logs are cleared so that only the Ads entries caused by the result are counted.
		ShadowLog.clear();
		// Feeds the chooser's result back as if the user had finished Set As.
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, null);
		assertEquals("Action Completed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
	}

	@Test
	public void setAsOnADownloadedWallpaperWithoutAdsOpensTheChooserAtOnceAndShowsNoInterstitial() {
		// Downloads on a first screen so that the file already exists when a second screen for the
		// same wallpaper opens.
		openFromNewArrivals(0).findViewById(R.id.btnDownload).performClick();
		backend.settle();
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		screen.findViewById(R.id.btnSetAsWallpaper).performClick();
		// There is no settle before this check, so the chooser must start straight from the click.
		Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_ATTACH_DATA, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

		ShadowLog.clear();
		// Even a cancelled chooser ends with the completion message; with ads off for this
		// wallpaper, no Ads log follows.
		shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
		assertEquals("Action Completed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
	}

	@Test
	public void shareDownloadsFirstThenSharesTheFile() {
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		// On this screen btnSettings is the share button.
		screen.findViewById(R.id.btnSettings).performClick();
		backend.settle();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.fromFile(savedFile(screen)), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void aDownloadThatFailsIsNeitherAnnouncedNorStartedAgainBySharing() {
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		// The altered URL makes this download fail.
		screen.wallpaper.setWallpaperUrl(screen.wallpaper.getWallpaperUrl().replace("images/", "images/missing-"));
		screen.findViewById(R.id.btnDownload).performClick();
		backend.settle();
		assertNull(ShadowToast.getTextOfLatestToast());

		screen.findViewById(R.id.btnSettings).performClick();
		backend.settle();
		// Both checks run after settle, so any download that sharing had started would have had
		// time to finish.
		assertFalse(screen.progressDialog.isShowing());
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void screenViewsAndEventsReachTheAnalyticsStandIn() {
		ShadowLog.clear();
		LoadWallpaperActivity screen = openFromNewArrivals(0);
		screen.findViewById(R.id.btnDownload).performClick();
		backend.settle();
		screen.findViewById(R.id.btnSetAsWallpaper).performClick();
		Robolectric.buildActivity(SettingsActivity.class).setup();
		Category category = new Category();
		category.setTitle("Cars");
		Robolectric.buildActivity(CategoryWallpaperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				CategoryWallpaperActivity.class).putExtra("CATEGORY_DATA", category)).setup();

		StringBuilder hits = new StringBuilder();
		// All Analytics lines are joined, so each expected hit can be found anywhere and a failure
		// message shows the full log.
		for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Analytics")) {
			hits.append(hit.msg).append('\n');
		}
		// The last entry is the category screen name built from the title Cars set above.
		for (String expected : new String[] {"screen=MAIN SCREEN", "screen=LOAD WALLPAPER SCREEN", "action=DOWNLOAD WALLPAPER",
				"action=SET WALLPAPER", "screen=SETTINGS SCREEN", "screen=WALL FORCars"}) {
			assertTrue(expected + " in " + hits, hits.indexOf(expected) >= 0);
		}
	}
}
