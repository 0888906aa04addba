/*
 * Keeps one lazily created GoogleTracker and, inside it, one analytics Tracker per TrackerType.
 * Screen views and events are sent through the app tracker. getInstance must be called with a
 * context before any send, because trackers are built from the most recently passed context.
 */
package com.belbera.s6wallpapers.services;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belbera.s6wallpapers.R;

import java.util.HashMap;

public class GoogleTracker
{
    private static GoogleTracker instance = null;
    /**
     * Replaced on every getInstance call, but read only when a tracker is first created, so later
     * calls do not affect trackers already built.
     */
    private static Context appContext;

    HashMap trackers = new HashMap();

    private GoogleTracker() {}

    public static GoogleTracker getInstance(Context context)
    {
        if(instance == null) {
            instance = new GoogleTracker();
        }
        appContext = context;

        return instance;
    }

    /**
     * Creates each tracker on first request and caches it by type; synchronized so two threads
     * cannot build the same one twice. APP_TRACKER uses a property id string, while every other
     * type, GLOBAL and ECOMMERCE alike, uses the global_tracker XML configuration.
     */
    synchronized Tracker getTracker(TrackerType trackerType)
    {
        if(!trackers.containsKey(trackerType)) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(appContext);
            Tracker tracker;

            if(trackerType == TrackerType.APP_TRACKER) {
                tracker =  googleAnalytics.newTracker("UA-XXXXXXXX-X");
            } else {
                tracker =  googleAnalytics.newTracker(R.xml.global_tracker);
            }

            trackers.put(trackerType, tracker);
        }

        return (Tracker) trackers.get(trackerType);
    }

    //sending screen view hit
    public void trackScreen(String screenTitle)
    {
        Tracker t = getTracker(TrackerType.APP_TRACKER);

        t.setScreenName(screenTitle);
        t.send(new HitBuilders.ScreenViewBuilder().build());
        t.enableAdvertisingIdCollection(true);
    }

    //sending events
    public void trackEvent(String category, String action, String label)
    {
        Tracker t = getTracker(TrackerType.APP_TRACKER);
        t.send(new HitBuilders.EventBuilder()
                        .setCategory(category)
                        .setAction(action)
                        .setLabel(label)
                        .build()
        );
    }

}
