package android.support.v4.view;

import android.content.Context;
import android.support.v4.a.ag;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's ViewPager: a plain container that keeps every page's
 * fragment in a frame of its own and shows the current one; no swiping.
 */
public class ViewPager extends FrameLayout {

	private ag adapter;
	private int currentItem;
	private final ArrayList<cz> listeners = new ArrayList<cz>();

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(ag adapter) {
		this.adapter = adapter;
		removeAllViews();
		for (int i = 0; i < adapter.b(); i++) {
			FrameLayout page = new FrameLayout(getContext());
			page.setId(View.generateViewId());
			page.setVisibility(i == currentItem ? VISIBLE : GONE);
			addView(page);
			adapter.instantiateItem(page, i);
		}
	}

	public ag getAdapter() {
		return adapter;
	}

	/** Every page is kept alive anyway. */
	public void setOffscreenPageLimit(int limit) {
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int item) {
		if (item == currentItem) {
			return;
		}
		currentItem = item;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
		}
		for (cz listener : listeners) {
			listener.a(item);
		}
	}

	public void a(cz listener) {
		listeners.add(listener);
	}
}
