/*
 * Shows one tab's wallpapers in a grid, loaded from the server when a connection is reported or
 * from cached JSON otherwise. onCreateView wires views, adapters and listeners and starts the
 * first WallpaperLoadTask. That task and RetryClickListener deliver the raw response to
 * showWallpapers, which caches it, appends each parsed Wallpaper to the adapter's list and
 * switches between the grid and the no-connection layout. InfiniteScrollListener calls
 * loadNextPage at the end of the grid, which advances the PageOffset and executes a replacement
 * task. The favorites category gets no adapter, loading or scroll listener here.
 */
package com.obbetix.images;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.belbera.s6wallpapers.R;
import com.obbetix.model.PageOffset;
import com.obbetix.util.CacheManager;
import com.obbetix.util.ConnectionChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperListFragment extends Fragment{		
	
		ConnectionChecker connectivity;
		private ArrayList wallpapers;
		private ArrayList cachedWallpapers;
		private WallpaperGridAdapter gridAdapter;		
		private LocalImageAdapter cachedAdapter;
		GridView gridView;			
		ProgressBar progressBar;
		LinearLayout noInternetLayout;
		private int firstVisible;
		/**
		 * Total item count at which the last next-page load was triggered; the scroll listener
		 * sets it to avoid loading the same page twice.
		 */
		int lastPage;
		/**
		 * Sent as the page parameter; WallpaperLoadTask reads it at run time.
		 */
		PageOffset pageCounter;
		private Button retryButton;
		public String category = "";
		/**
		 * Static, so it is shared by every instance and built once from the public pictures
		 * folder.
		 */
		public static final File wallpaperDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SGHD");
		/**
		 * The current task, swapped through restartTask because each AsyncTask executes only once.
		 */
		WallpaperLoadTask loadTask;
		public static String defaultTag = "";
		/**
		 * A per-instance map keyed by tab position, so each new fragment starts with an empty map
		 * and a fresh offset.
		 */
		private HashMap pageCounters = new HashMap();		
		private int loadCount = 0;
		private int position;

		/**
		 * The system uses this one when it recreates the fragment.
		 */
		public WallpaperListFragment(){
		}

		/**
		 * position keys the page counter in pageCounters; category picks the endpoint in the load
		 * task and the cache key.
		 */
		public WallpaperListFragment(String category, int position){
			this.category = category;
			this.position = position;
		}
			
		/**
		 * Raises the offset before the task runs, so from 0 the next request sends page 50. When
		 * no task exists because the first load ran offline, the offset still advances but nothing
		 * is fetched.
		 */
		final void loadNextPage()
		{			
			pageCounter.setOffset(pageCounter.getOffset() + 50);				
			
			if(loadTask!=null){			
				Toast.makeText(getActivity(), "Loading. Please wait..", Toast.LENGTH_SHORT).show();
				
				// restartTask replaces loadTask with a new instance, so execute runs on that fresh
				// task rather than the finished one.
				loadTask.restartTask();
				loadTask.execute();
			}
			
		}
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.activity_main, container, false);			
			gridView = (GridView)view.findViewById(R.id.gridView1);
			retryButton = (Button)view.findViewById(R.id.btnRetry);			
			retryButton.setOnClickListener(new RetryClickListener(this));			
			progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
			// Stays visible until showWallpapers hides it.
			progressBar.setVisibility(ProgressBar.VISIBLE);
			noInternetLayout = (LinearLayout)view.findViewById(R.id.noInternetLayout);	
			wallpapers = new ArrayList();	
			cachedWallpapers = new ArrayList();
			connectivity = new ConnectionChecker(getActivity());
			// Creates the shared folder and any missing parents.
			wallpaperDir.mkdirs();
			gridAdapter = new WallpaperGridAdapter(getActivity(), wallpapers);		
			cachedAdapter = new LocalImageAdapter(getActivity(), cachedWallpapers);							
			firstVisible = gridView.getFirstVisiblePosition();			
			// pageCounter is set before loading starts, since the task reads it.
			if(pageCounters.containsKey(this.position))
			{			
				pageCounter = (PageOffset)pageCounters.get(this.position);			
			}else{			
				pageCounter = new PageOffset();		
				pageCounters.put(position, pageCounter);	
			}	
			// For favorites, only the item click listener below is set.
			if(!category.equalsIgnoreCase(MainActivity.favoritesKey))
			{				
				gridView.setAdapter(gridAdapter);				
				if(connectivity.isConnected()){						
					loadTask = new WallpaperLoadTask(this);					
					loadTask.execute();				
				}else{					
					// Offline, the cached JSON for this category is shown directly.
					showWallpapers(CacheManager.getInstance().getJson(category, getActivity()));										
				}				
				gridView.setOnScrollListener(new InfiniteScrollListener(this));								
			}	
			gridView.setOnItemClickListener(new WallpaperItemClickListener(this));				
			return view;		
		}
		
		public void showWallpapers(String value){						
						
			
			
			// A null or empty response shows the no-connection layout, hides the grid and leaves
			// the list unchanged.
			if((value==null) || (value=="")){
				
				gridView.setVisibility(View.GONE);
				noInternetLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(ProgressBar.GONE);
				
				return;
			}else{
				
				noInternetLayout.setVisibility(View.GONE);
				progressBar.setVisibility(ProgressBar.GONE);
				gridView.setVisibility(View.VISIBLE);
						
			}			
			
			try{
				
				// Only responses containing the text "wallpapers" are cached; a failed save is
				// printed and parsing still goes on.
				if(value.contains("wallpapers")){
					CacheManager.getInstance().saveJson(category, value, getActivity());
				}						
				
			}catch(Exception e){
				e.printStackTrace();
			}			
			
			try{
				
				JSONObject jObject = new JSONObject(value);								
				
				if(jObject.has("wallpapers")){
					
					// Each entry needs all eight keys. A missing one throws JSONException, which
					// hides the grid even though earlier entries were already added.
					JSONArray array = jObject.getJSONArray("wallpapers");
					
					for (int i = 0; i < array.length(); i++) {
						
						JSONObject wallpaperObject = array.getJSONObject(i);
						Wallpaper wallpaper = new Wallpaper();						
						wallpaper.setWallpaperUrl(wallpaperObject.getString("w_url"));
						wallpaper.setThumbUrl(wallpaperObject.getString("t_url"));
						wallpaper.setName(wallpaperObject.getString("name"));							
						wallpaper.setTags(wallpaperObject.getString("tags"));
						wallpaper.setId(wallpaperObject.getString("id"));									
						wallpaper.setContentType(wallpaperObject.getString("ctype"));
						wallpaper.setDownloads(wallpaperObject.getString("downloads"));						
						wallpaper.setDisplayAd(wallpaperObject.getBoolean("displayad"));
						// Entries are appended, so each page adds to those already shown; the list
						// is not cleared here.
						wallpapers.add(wallpaper);
					}
				}				
								
				// The adapter wraps this same list, so notifying it is enough to show the new
				// items.
				gridAdapter.notifyDataSetChanged();
				progressBar.setVisibility(ProgressBar.GONE);
				
			}catch(JSONException ex){
				
				ex.printStackTrace();
				gridView.setVisibility(View.GONE);
				noInternetLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(ProgressBar.GONE);
				
			}catch(Exception e){
				
				gridView.setVisibility(View.GONE);
				noInternetLayout.setVisibility(View.VISIBLE);
				progressBar.setVisibility(ProgressBar.GONE);
				
			}
			
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			super.onCreate(savedInstanceState);
			
			
		}
		
	}
