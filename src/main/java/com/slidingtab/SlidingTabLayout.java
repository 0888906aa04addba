/*
 * Builds one TextView per page of the pager's adapter and keeps tab and page in step in both
 * directions. A tap sets the pager's current item from the tab's child index, and the pager's
 * page-change callback recolours the tabs. setDistributeEvenly and setCustomTabColorizer must be
 * called before setViewPager, which reads the flag while adding tabs and, through onPageSelected,
 * asks the colorizer for a colour.
 */
package com.slidingtab;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip with one tab per page title of a ViewPager: tapping a tab shows its page, and the
 * selected tab is marked in the colorizer's colour as the pages change.
 */
public class SlidingTabLayout extends LinearLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private boolean distributeEvenly;
	private TabColorizer tabColorizer;
	private ViewPager viewPager;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setDistributeEvenly(boolean distributeEvenly) {
		this.distributeEvenly = distributeEvenly;
	}

	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		this.tabColorizer = tabColorizer;
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// Clearing the old tabs first keeps each child index equal to its page index, which
		// onClick relies on.
		removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(16, 24, 16, 24);
			tab.setTextColor(Color.WHITE);
			tab.setOnClickListener(this);
			if (distributeEvenly) {
				// Zero width with weight 1 shares the strip equally among the tabs.
				addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			} else {
				addView(tab);
			}
		}
		viewPager.addOnPageChangeListener(this);
		// Colours the tab of the page already showing, since no page-change event fires for it.
		onPageSelected(viewPager.getCurrentItem());
	}

	@Override
	public void onClick(View tab) {
		viewPager.setCurrentItem(indexOfChild(tab));
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setBackgroundColor(i == position ? tabColorizer.getIndicatorColor(i) : Color.TRANSPARENT);
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
