/*
 * Loads one image through ImageLoader so the app's cache directory holds bytes, sums the file
 * sizes directly, then drives SettingsActivity. The usage text reads "Computing.." until settle()
 * runs the held background count, and then shows the formatted byte total. Clicking the size row
 * starts the count again, clicking the clear row empties the directory at once, and the back
 * button finishes the activity.
 */
package com.obbetix.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.s6wallpapers.R;
import com.obbetix.util.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen measures and clears the image cache. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Rule
	public final ServiceRule backend = new ServiceRule();

	@Test
	public void showsCacheUsageRecomputesItAndClearsTheCache() throws Exception {
		File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
		// The link points at the shared WallpaperService over loopback HTTP; nothing is fetched
		// until settle() runs the held background tasks, so the directory is summed only after
		// that.
		new ImageLoader(RuntimeEnvironment.getApplication()).displayImage(backend.service.imageUrl("336699", 64),
				R.drawable.grid_stub_background, new ImageView(RuntimeEnvironment.getApplication()));
		backend.settle();
		long size = 0;
		for (File file : cacheDir.listFiles()) {
			size += file.length();
		}
		assertTrue(size > 0);

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		TextView usage = (TextView) settings.findViewById(R.id.cacheUsage);
		// Checked before settle(): the count runs as a held background task, so the placeholder
		// must still be showing here.
		assertEquals("Cache Usage: Computing..", usage.getText().toString());
		backend.settle();
		// DecimalFormat("#,###") groups digits by thousands, so a total of 12345 reads "12,345"
		// where the default locale groups with commas.
		assertEquals("Cache Usage: " + new DecimalFormat("#,###").format(size) + " bytes", usage.getText().toString());

		settings.findViewById(R.id.cacheSize).performClick();
		assertEquals("Cache Usage: Computing..", usage.getText().toString());
		backend.settle();
		assertEquals("Cache Usage: " + new DecimalFormat("#,###").format(size) + " bytes", usage.getText().toString());

		settings.findViewById(R.id.cacheClearLayout).performClick();
		// No settle() here, so the zero text and the empty directory must both be in place as soon
		// as the click returns.
		assertEquals("Cache Usage: 0 bytes", usage.getText().toString());
		assertEquals(0, cacheDir.listFiles().length);

		settings.findViewById(R.id.imgToolBarBackBtn).performClick();
		assertTrue(settings.isFinishing());
	}
}
