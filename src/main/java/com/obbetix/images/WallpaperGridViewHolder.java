package com.obbetix.images;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a remote grid cell's thumbnail and text view for reuse.
 */
class WallpaperGridViewHolder {
    ImageView thumbnail;
    TextView titleView;

    final WallpaperGridAdapter adapter;

    WallpaperGridViewHolder(final WallpaperGridAdapter adapter) {
        this.adapter = adapter;
    }
}
