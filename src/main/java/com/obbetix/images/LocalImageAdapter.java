/*
 * Fills a grid with image files from local paths, each cell a square half the screen width. Each
 * getView call decodes the bitmap from its path in two passes: first the bounds only, then at a
 * reduced sample size. Holders kept in each cell's tag let recycled cells skip inflation and view
 * lookups.
 */
package com.obbetix.images;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class LocalImageAdapter extends BaseAdapter {
    private ImageLoader imageLoader;
    private ArrayList imagePaths;
    private Context context;
    private LayoutInflater inflater;
    private int screenWidth;
    private int screenHeight;

    /**
     * The context must be an Activity, since the screen size comes from its window manager.
     */
    public LocalImageAdapter(Context c, ArrayList imgPaths) {

	context = c;
	this.imagePaths = imgPaths;
	inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	imageLoader = new ImageLoader(context);
	Display display = ((Activity) context).getWindowManager()
		.getDefaultDisplay();

	android.graphics.Point size = new android.graphics.Point();
	display.getSize(size);
	screenWidth = size.x;
	screenHeight = size.y;

    }

    /**
     * Returns 1 when the image fits the request; otherwise it divides the shorter side by the
     * matching requested size and rounds. For example, a 4000x3000 image with 540x540 requested
     * gives round(3000/540) = 6. A rounded result of 0 is treated by BitmapFactory as 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options,
	    int reqWidth, int reqHeight) {
	// Raw height and width of image
	final int height = options.outHeight;
	final int width = options.outWidth;
	int inSampleSize = 1;

	if (height > reqHeight || width > reqWidth) {

	    // Calculate ratios of height and width to requested height and
	    // width
	    if (width > height)
		inSampleSize = Math.round((float) height / (float) reqHeight);
	    else
		inSampleSize = Math.round((float) width / (float) reqWidth);
	}
	return inSampleSize;

    }

    public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {

	// First decode with inJustDecodeBounds=true to check dimensions
	final BitmapFactory.Options options = new BitmapFactory.Options();
	// This pass allocates no pixels and only fills outWidth and outHeight; the flag is cleared
	// before the second decode, which would otherwise return no bitmap.
	options.inJustDecodeBounds = true;
	BitmapFactory.decodeFile(path, options);
	options.inSampleSize = calculateInSampleSize(options, reqWidth,
		reqHeight);
	options.inJustDecodeBounds = false;

	return BitmapFactory.decodeFile(path, options);
    }

    @Override
    public int getCount() {
	return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {

	return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {

	return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	LocalImageViewHolder holder = null;
	// A null convertView means no cell to recycle, so one is inflated and its holder is stored in
	// the tag; otherwise the stored holder is reused.
	if (convertView == null) {
	    holder = new LocalImageViewHolder(this);
	    convertView = inflater.inflate(R.layout.grid_item, null);
	    convertView.setLayoutParams(new AbsListView.LayoutParams(
		    screenWidth / 2, screenWidth / 2));
	    holder.thumbnail = (ImageView) convertView
		    .findViewById(R.id.imageView1);
	    holder.downloadCount = (TextView) convertView
		    .findViewById(R.id.tvDownloadCount);
	    holder.downloadIcon = (ImageView) convertView
		    .findViewById(R.id.downloadIcon);
	    convertView.setTag(holder);
	}

	else {
	    holder = (LocalImageViewHolder) convertView.getTag();

	}

	// The file is decoded again every time a cell is shown; a file that cannot be decoded gives a
	// null bitmap and an empty thumbnail.
	Bitmap bm = decodeSampledBitmap((String) imagePaths.get(position),
		screenWidth / 2, screenWidth / 2);

	holder.thumbnail.setImageBitmap(bm);
	holder.downloadCount.setVisibility(View.GONE);
	holder.downloadIcon.setVisibility(View.GONE);

	return convertView;
    }

}
