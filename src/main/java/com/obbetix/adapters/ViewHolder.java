/*
 * Caches a row's title and icon views so getView can rebind a recycled row without calling
 * findViewById again.
 */
package com.obbetix.adapters;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
    final CategoryListAdapter adapter;


    TextView name;
    ImageView icon;

    ViewHolder(CategoryListAdapter adapter)
    {
        this.adapter = adapter;
    }
}
