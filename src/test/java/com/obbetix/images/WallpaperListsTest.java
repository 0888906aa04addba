/*
 * Builds MainActivity or CategoryWallpaperActivity under ServiceRule and lets settle() finish
 * their loads from the shared WallpaperService. It then reads the adapters of the category list
 * and the wallpaper grids by view id: counts per page of 50, order, what scrolling to the end
 * appends, what item clicks start, and what CacheManager holds. Offline cases seed the cache with
 * ONE_WALLPAPER and remove the active network through the ConnectivityManager shadow before the
 * screen is built. They then check the no-internet layout and the retry buttons.
 */
package com.obbetix.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.belbera.s6wallpapers.R;
import com.obbetix.model.Category;
import com.obbetix.util.CacheManager;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three tabs and the category screen, against the wallpaper service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {

	/**
	 * One wallpaper in the service's list shape with empty image links; saved under a cache key,
	 * it gives an offline screen exactly one item.
	 */
	private static final String ONE_WALLPAPER = "{\"wallpapers\":[{\"id\":\"1\",\"name\":\"Roadster 1\",\"tags\":\"cars\","
			+ "\"ctype\":\"HD\",\"downloads\":\"3\",\"displayad\":true,\"t_url\":\"\",\"w_url\":\"\"}]}";

	@Rule
	public final ServiceRule backend = new ServiceRule();
	private final Context app = RuntimeEnvironment.getApplication();

	/** Takes the network away; returns it, to be given back by setActiveNetworkInfo. */
	private NetworkInfo goOffline() {
		// The network is read before it is cleared so the caller can restore the same object, as
		// the offline tabs test does.
		ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		shadowOf(manager).setActiveNetworkInfo(null);
		return network;
	}

	/** The fragment of a tab, under the name its pager adapter gives it. */
	static Fragment tab(MainActivity main, int position) {
		// findFragmentByTag finds the fragment only after the pager has added it, so this is used
		// on an activity that has been set up.
		return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
	}

	private View page(MainActivity main, int position) {
		return tab(main, position).getView();
	}

	private MainActivity mainScreen() {
		// setup() takes the activity through create, start and resume; settle() then completes the
		// tabs' loads, so the adapters are filled on return.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		backend.settle();
		return main;
	}

	private static List<Wallpaper> items(AbsListView grid) {
		java.util.ArrayList<Wallpaper> items = new java.util.ArrayList<Wallpaper>();
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			items.add((Wallpaper) grid.getAdapter().getItem(i));
		}
		return items;
	}

	/** Shows the last item, as a user scrolling to the end does. */
	private void scrollToEnd(AbsListView grid) {
		// The next page is requested by the grid and fetched in the background, so settle() must
		// run before the count changes.
		grid.setSelection(grid.getAdapter().getCount() - 1);
		backend.settle();
	}

	private static String startedActivity(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so successive calls see successive
		// starts; with none left this throws on null.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void categoriesTabListsCategoriesCachesThemAndOpensOne() {
		MainActivity main = mainScreen();
		AbsListView list = page(main, 0).findViewById(R.id.lvCategories);
		// The categories come from the service; the first row's name is "Nature", and its slug
		// "nature" travels in the "CATEGORY_DATA" extra.
		assertEquals(4, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Nature", ((TextView) row.findViewById(R.id.tvCategoryName)).getText().toString());
		assertTrue(CacheManager.getInstance().getJson("CATEGORY_JSON", main).contains("Nature"));

		list.performItemClick(row, 0, 0);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(CategoryWallpaperActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("nature", ((Category) opened.getSerializableExtra("CATEGORY_DATA")).getSlug());
	}

	@Test
	public void offlineTabsShowTheirCacheOrRetryWhichLoadsOnceOnline() {
		// New arrivals reads its cache under the key "", so seeding it there gives tab 1 one item
		// offline, while tabs 0 and 2 show the no-internet layout.
		CacheManager.getInstance().saveJson("", ONE_WALLPAPER, app);
		NetworkInfo network = goOffline();
		MainActivity main = mainScreen();
		View categories = page(main, 0);
		assertEquals(View.VISIBLE, categories.findViewById(R.id.noInternetLayout).getVisibility());
		assertEquals(1, ((AbsListView) page(main, 1).findViewById(R.id.gridView1)).getAdapter().getCount());
		View top = page(main, 2);
		assertEquals(View.VISIBLE, top.findViewById(R.id.noInternetLayout).getVisibility());

		// The network is restored before the retries, so both tabs load from the service: four
		// categories and a first page of 50.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
		categories.findViewById(R.id.btnRetry).performClick();
		top.findViewById(R.id.btnRetry).performClick();
		backend.settle();
		assertEquals(View.GONE, categories.findViewById(R.id.noInternetLayout).getVisibility());
		assertEquals(4, ((AbsListView) categories.findViewById(R.id.lvCategories)).getAdapter().getCount());
		assertEquals(View.GONE, top.findViewById(R.id.noInternetLayout).getVisibility());
		assertEquals(50, ((AbsListView) top.findViewById(R.id.gridView1)).getAdapter().getCount());
	}

	@Test
	public void newArrivalsShowsNewestFiftyPagesOnScrollAndOpensAWallpaper() {
		MainActivity main = mainScreen();
		AbsListView grid = page(main, 1).findViewById(R.id.gridView1);
		List<Wallpaper> items = items(grid);
		// A first page of 50 with the newest, id "120", at the top.
		assertEquals(50, items.size());
		assertEquals("120", items.get(0).getId());
		View cell = grid.getAdapter().getView(0, null, grid);
		assertEquals(items.get(0).getDownloads(), ((TextView) cell.findViewById(R.id.tvDownloadCount)).getText().toString());

		// Each scroll appends one page: index 50 starts with id "70", and the third page brings
		// the total to 120, so it holds only 20.
		scrollToEnd(grid);
		assertEquals(100, grid.getAdapter().getCount());
		assertEquals("70", items(grid).get(50).getId());
		scrollToEnd(grid);
		assertEquals(120, grid.getAdapter().getCount());

		// cell was made for position 0, so this opens wallpaper "120", passed as "WALLPAPER_DATA".
		grid.performItemClick(cell, 0, 0);
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(LoadWallpaperActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("120", ((Wallpaper) opened.getSerializableExtra("WALLPAPER_DATA")).getId());
	}

	@Test
	public void topDownloadedIsOrderedByDownloads() {
		MainActivity main = mainScreen();
		List<Wallpaper> items = items((AbsListView) page(main, 2).findViewById(R.id.gridView1));
		assertEquals(50, items.size());
		// Counts are compared as integers; as strings "9" would rank above "10".
		for (int i = 1; i < items.size(); i++) {
			assertTrue(Integer.parseInt(items.get(i - 1).getDownloads()) >= Integer.parseInt(items.get(i).getDownloads()));
		}
	}

	@Test
	public void onlyAnswersWithWallpapersAreCachedAndAReplyThatIsNotJsonShowsNoInternet() {
		// showWallpapers is called directly: a JSON reply without "wallpapers" must leave the
		// cache under "" unchanged, and a reply that is not JSON shows the no-internet layout and
		// hides the grid.
		MainActivity main = mainScreen();
		WallpaperListFragment newArrivals = (WallpaperListFragment) tab(main, 1);
		String cached = CacheManager.getInstance().getJson("", main);
		assertTrue(cached.contains("wallpapers"));
		newArrivals.showWallpapers("{\"status\":\"busy\"}");
		assertEquals(cached, CacheManager.getInstance().getJson("", main));
		newArrivals.showWallpapers("<html>busy</html>");
		assertEquals(View.VISIBLE, newArrivals.noInternetLayout.getVisibility());
		assertEquals(View.GONE, newArrivals.gridView.getVisibility());
	}

	private CategoryWallpaperActivity categoryScreen(String slug, String title) {
		Category category = new Category();
		category.setSlug(slug);
		category.setTitle(title);
		// The Category passes as the serializable "CATEGORY_DATA" extra; its title fills the
		// toolbar, and its slug picks the wallpapers.
		CategoryWallpaperActivity screen = Robolectric.buildActivity(CategoryWallpaperActivity.class,
				new Intent(app, CategoryWallpaperActivity.class).putExtra("CATEGORY_DATA", category)).setup().get();
		backend.settle();
		return screen;
	}

	@Test
	public void categoryScreenShowsOnlyItsWallpapersPagedWithToolbar() {
		CategoryWallpaperActivity screen = categoryScreen("nature", "Nature");
		assertEquals("Nature", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
		AbsListView grid = (AbsListView) screen.findViewById(R.id.gridView1);
		assertEquals(50, grid.getAdapter().getCount());
		// 50 on the first page and 60 after one scroll, so the second page holds 10 and every tag
		// starts with the slug.
		scrollToEnd(grid);
		List<Wallpaper> items = items(grid);
		assertEquals(60, items.size());
		for (Wallpaper wallpaper : items) {
			assertTrue(wallpaper.getTags().startsWith("nature"));
		}
		// The category cache key is the title plus "_JSON"; the offline test seeds "Cars_JSON" the
		// same way.
		assertTrue(CacheManager.getInstance().getJson("Nature_JSON", screen).contains("wallpapers"));

		grid.performItemClick(grid, 0, 0);
		// startedActivity consumes each intent, so the settings check at the next step sees only
		// the start made by the settings button.
		assertEquals(LoadWallpaperActivity.class.getName(), startedActivity(screen));
		screen.findViewById(R.id.btnSettings).performClick();
		assertEquals(SettingsActivity.class.getName(), startedActivity(screen));
		screen.findViewById(R.id.imgToolBarBackBtn).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void offlineCategoryScreenShowsItsCacheAndRetryReadsItAgain() {
		CacheManager.getInstance().saveJson("Cars_JSON", ONE_WALLPAPER, app);
		goOffline();
		CategoryWallpaperActivity screen = categoryScreen("cars", "Cars");
		AbsListView grid = (AbsListView) screen.findViewById(R.id.gridView1);
		assertEquals(1, grid.getAdapter().getCount());
		// Still offline, so the retry reads the cache again; the adapter then holds 2 items, the
		// one cached wallpaper added on top of the first.
		screen.findViewById(R.id.btnRetry).performClick();
		assertEquals(2, grid.getAdapter().getCount());
	}
}
