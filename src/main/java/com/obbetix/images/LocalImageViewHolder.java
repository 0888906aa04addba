/*
 * Keeps the three views of a local grid cell so the adapter can reuse them from the cell's tag.
 */
package com.obbetix.images;

import android.widget.ImageView;
import android.widget.TextView;

class LocalImageViewHolder {
    ImageView thumbnail;
    TextView downloadCount;
    ImageView downloadIcon;

    final LocalImageAdapter adapter;

    LocalImageViewHolder(final LocalImageAdapter adapter) {
        this.adapter = adapter;
    }
}
