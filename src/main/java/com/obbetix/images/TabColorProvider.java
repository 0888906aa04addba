/*
 * Gives every tab the same indicator color, read from the main activity's resources regardless of
 * position.
 */
package com.obbetix.images;

import com.belbera.s6wallpapers.R;
import com.slidingtab.TabColorizer;

class TabColorProvider implements TabColorizer{

	final MainActivity activity;
	
	TabColorProvider(MainActivity activity){
		this.activity = activity;
	}
		
	
	@Override
	public int getIndicatorColor(int position) {
		return activity.getResources().getColor(R.color.tabsNavigationColor);
	}

}
