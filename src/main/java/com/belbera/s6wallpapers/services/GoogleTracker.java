package com.belbera.s6wallpapers.services;

import android.content.Context;

import com.google.android.gms.a.c;
import com.google.android.gms.a.g;
import com.google.android.gms.a.h;
import com.google.android.gms.a.m;
import com.belbera.s6wallpapers.R;

import java.util.HashMap;

public class GoogleTracker
{
    private static GoogleTracker instance = null;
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

    synchronized m getTracker(TrackerType trackerType)
    {
        if(!trackers.containsKey(trackerType)) {
            c googleAnalytics = c.a(appContext);
            m tracker;

            if(trackerType == TrackerType.APP_TRACKER) {
                tracker =  googleAnalytics.a("UA-XXXXXXXX-X");
            } else {
                tracker =  googleAnalytics.a(R.xml.global_tracker);
            }

            trackers.put(trackerType, tracker);
        }

        return (m) trackers.get(trackerType);
    }

    //sending screen view hit
    public void trackScreen(String screenTitle)
    {
        m t = getTracker(TrackerType.APP_TRACKER);

        t.a(screenTitle);
        t.a(new g().a());
        t.c(true);
    }

    //sending events
    public void trackEvent(String category, String action, String label)
    {
        m t = getTracker(TrackerType.APP_TRACKER);
        t.a(new h()
                        .a(category)
                        .b(action)
                        .c(label)
                        .a()
        );
    }

}
