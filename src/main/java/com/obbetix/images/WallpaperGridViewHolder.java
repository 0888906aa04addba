package com.obbetix.images;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a remote grid cell's thumbnail and download count for reuse.
 */
class WallpaperGridViewHolder {
    ImageView thumbnail;
    TextView downloadCount;

    final WallpaperGridAdapter adapter;

    WallpaperGridViewHolder(final WallpaperGridAdapter adapter) {
        this.adapter = adapter;
    }
}
