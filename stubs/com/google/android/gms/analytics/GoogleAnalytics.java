/*
 * Stand-in for Google Analytics v4 (com.google.android.gms.analytics, in play-services-analytics-impl,
 * which no registry serves here): hands out trackers that send nothing (see Tracker).
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
