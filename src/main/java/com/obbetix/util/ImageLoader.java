/*
 * Loads images for ImageViews from three tiers: a static in-memory map shared by every loader, a
 * file per URL in the app cache directory, and the network. displayImage records which URL each
 * view is waiting for, so that a task finishing late for a recycled view is dropped in
 * onPostExecute. loadBitmap runs on the AsyncTask thread and fills both caches.
 */
package com.obbetix.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows remote images: the stub at once, then the image from memory, else from its file in the
 * cache directory, else downloaded into that file off the main thread. A recycled view gets only
 * the image it waits for last.
 */
public class ImageLoader {

	private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Weak keys let views that are no longer referenced drop out of the map; each value is the
	 * last URL asked for that view.
	 */
	private final Map<ImageView, String> waitingViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final File cacheDir;

	public ImageLoader(Context context) {
		cacheDir = context.getCacheDir();
	}

	public void displayImage(String url, int stubResId, ImageView imageView) {
		waitingViews.put(imageView, url);
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		imageView.setImageResource(stubResId);
		new ImageLoadTask(url, imageView).execute();
	}

	public void clearCache() {
		memoryCache.clear();
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	Bitmap loadBitmap(String url) {
		// The file name is the URL's hashCode, so the same URL always maps to the same cache file.
		File file = new File(cacheDir, String.valueOf(url.hashCode()));
		try {
			if (!file.exists()) {
				InputStream input = new URL(url).openStream();
				FileOutputStream output = new FileOutputStream(file);
				byte[] buffer = new byte[4096];
				int count;
				while ((count = input.read(buffer)) > 0) {
					output.write(buffer, 0, count);
				}
				output.close();
				input.close();
			}
			Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
			if (bitmap != null) {
				memoryCache.put(url, bitmap);
			}
			return bitmap;
		} catch (Exception e) {
			e.printStackTrace();
			// Deleting the file on failure keeps a half-written download from being decoded as a
			// cached image next time.
			file.delete();
			return null;
		}
	}

	class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

		private final String url;
		private final ImageView imageView;

		ImageLoadTask(String url, ImageView imageView) {
			this.url = url;
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			return loadBitmap(url);
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// A view reused for a different URL since this task started no longer maps to this
			// url, so the bitmap is not shown there.
			if (bitmap != null && url.equals(waitingViews.get(imageView))) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}
}
