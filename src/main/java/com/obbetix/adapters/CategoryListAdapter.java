/*
 * Feeds a ListView with one row per Category from a list it shares with its owner, showing each
 * title and an image loaded through ImageLoader. Rows are recycled: a row is inflated only when no
 * convertView is offered, and its views are cached in a ViewHolder stored as the row tag. Because
 * the list is held by reference, the owner can change it and call notifyDataSetChanged to refresh.
 */
package com.obbetix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbera.s6wallpapers.R;
import com.obbetix.util.ImageLoader;
import com.obbetix.model.Category;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseAdapter
{
    private Context context;
    /**
     * A raw list expected to hold only Category objects, since getView casts each element.
     */
    private ArrayList categories;
    private ImageLoader imageLoader;
    private LayoutInflater inflater;

    public CategoryListAdapter(Context context, ArrayList categories)
    {
        this.context = context;
        this.categories = categories;
        this.imageLoader = new ImageLoader(context);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return categories.size();
    }

    @Override
    public Object getItem(int position)
    {
        return categories.get(position);
    }

    @Override
    public long getItemId(int i)
    {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder;

        // The row is inflated with a null parent, so the root's layout params are not resolved
        // against the ListView.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(R.layout.row_listview, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.imgIcon);
            holder.name = (TextView) convertView.findViewById(R.id.tvCategoryName);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(((Category)categories.get(position)).getTitle());

        // Runs on every call, recycled rows included, so the icon is always requested for the
        // current category.
        imageLoader.displayImage(((Category)categories.get(position)).getImageUrl(), R.drawable.grid_stub_background, holder.icon);
        return convertView;
    }
}
