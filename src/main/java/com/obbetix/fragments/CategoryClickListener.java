/*
 * Opens CategoryWallpaperActivity for the tapped row, passing the Category under the CATEGORY_DATA
 * extra. The item comes from the adapter's getItem, so it is the Category at that position in the
 * fragment's list.
 */
package com.obbetix.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obbetix.images.CategoryWallpaperActivity;
import com.obbetix.model.Category;

class CategoryClickListener implements AdapterView.OnItemClickListener
{
    final CategoriesFragment fragment;

    CategoryClickListener(CategoriesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Category category = (Category)(parent.getItemAtPosition(position));
        Intent intent = new Intent(fragment.getActivity(), CategoryWallpaperActivity.class).
                        putExtra("CATEGORY_DATA",category);
        fragment.getActivity().startActivity(intent);
    }
}
