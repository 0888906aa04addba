package com.obbetix.images;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;

import org.junit.rules.ExternalResource;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.WallpaperService;

/**
 * Points the app at the wallpaper service stand-in and holds the app's background tasks until
 * settle() runs them.
 */
public class ServiceRule extends ExternalResource {

	private final PausedExecutorService background = new PausedExecutorService();
	public WallpaperService service;

	@Override
	protected void before() throws IOException {
		service = WallpaperService.shared();
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@Override
	protected void after() {
		ShadowPausedAsyncTask.overrideExecutor(null);
	}

	/** Runs the background tasks, those they start, and what they hand to the main thread. */
	public void settle() {
		for (int i = 0; i < 5; i++) {
			background.runAll();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}
}
