/*
 * Fills a grid with remote wallpaper items, each cell a square half the screen width. ImageLoader
 * loads each thumbnail from the item's thumbnail URL over a stub background, and the cell's text
 * shows the item's download count. Holders stored in each cell's tag let recycled cells skip
 * inflation and view lookups.
 */
package com.obbetix.images;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.s6wallpapers.R;
import com.obbetix.util.ImageLoader;

import java.util.ArrayList;

public class WallpaperGridAdapter extends BaseAdapter {
    private ImageLoader imageLoader;
    /**
     * Every element must be a Wallpaper, since getView casts it.
     */
    private ArrayList items;
    private Context context;
    private LayoutInflater inflater;
    private int screenWidth;
    private int screenHeight;

    /**
     * The context must be an Activity, as the screen width comes from its window manager; for
     * example, a 1080-pixel-wide screen gives 540x540 cells.
     */
    public WallpaperGridAdapter(Context c, ArrayList items) {

        context = c;
        this.items = items;
        imageLoader = new ImageLoader(context);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Display display = ((Activity) context).getWindowManager()
                .getDefaultDisplay();

        android.graphics.Point size = new android.graphics.Point();
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

    }

    @Override
    public int getCount() {

        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WallpaperGridViewHolder holder = null;
        if (convertView == null) {
            holder = new WallpaperGridViewHolder(this);
            convertView = inflater.inflate(R.layout.grid_item, null);
            convertView.setLayoutParams(new AbsListView.LayoutParams(
                    screenWidth / 2, screenWidth / 2));
            holder.thumbnail = (ImageView) convertView
                    .findViewById(R.id.imageView1);
            holder.downloadCount = (TextView) convertView
                    .findViewById(R.id.tvDownloadCount);

            convertView.setTag(holder);
        } else {

            holder = (WallpaperGridViewHolder) convertView.getTag();
        }

        // Thumbnail and count are set on every call, new or recycled, because a recycled cell
        // still holds the views of the item it showed before.
        imageLoader.displayImage(((Wallpaper) items.get(position)).getThumbUrl(),
                R.drawable.grid_stub_background, holder.thumbnail);
        holder.downloadCount.setText(((Wallpaper) items.get(position))
                .getDownloads());

        return convertView;
    }
}
