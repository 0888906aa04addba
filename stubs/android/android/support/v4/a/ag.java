package android.support.v4.a;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment pager adapter: a(int) is the fragment of a page,
 * b() the page count, b(int) a page's title. Each page's fragment is added once to its container.
 */
public abstract class ag {

	private final FragmentManager fragmentManager;

	public ag(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public abstract Fragment a(int position);

	public abstract int b();

	public CharSequence b(int position) {
		return null;
	}

	public void instantiateItem(ViewGroup container, int position) {
		fragmentManager.framework.beginTransaction().add(container.getId(), a(position)).commit();
	}
}
