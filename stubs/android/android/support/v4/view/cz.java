package android.support.v4.view;

/**
 * Stand-in for the support library's page change listener: a(int) a page was selected,
 * a(int, float, int) the pages scrolled, b(int) the scroll state changed.
 */
public interface cz {

	void a(int position);

	void a(int position, float positionOffset, int positionOffsetPixels);

	void b(int state);
}
