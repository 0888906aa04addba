/*
 * Supplies the tab fragments: the categories list first, then wallpaper lists for the default and
 * top categories. The tab count and titles come from the constructor and must agree, because
 * getPageTitle indexes the titles array directly.
 */
package com.obbetix.images;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obbetix.fragments.CategoriesFragment;

public class WallpaperPagerAdapter extends FragmentPagerAdapter{

    CharSequence Titles[]; 
    int NumbOfTabs;
    
    public WallpaperPagerAdapter(FragmentManager fm, CharSequence mTitles[], int numbOfTabs) {
        super(fm);

        this.Titles = mTitles;
        this.NumbOfTabs = numbOfTabs;

    }
    @Override
    public Fragment getItem(int position) {
        		
    	if(position == 0){
    		return new CategoriesFragment(); 
    	}else if(position == 1){
    		// The second argument becomes the fragment's position, which keys its page counter.
    		return new WallpaperListFragment(MainActivity.defaultKey, MainActivity.tabLimit);
    	}else if(position == 2){
    		return new WallpaperListFragment(MainActivity.topCategoryKey, MainActivity.defaultTab);
    	}
    	    	
    	// Any position past 2 also gets a top-category list.
    	return new WallpaperListFragment(MainActivity.topCategoryKey, MainActivity.defaultTab);
    }

    @Override
    public int getCount() {
        return NumbOfTabs;
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        return Titles[position];
    }
}
