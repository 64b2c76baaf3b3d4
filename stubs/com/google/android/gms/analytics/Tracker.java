/*
 * Stand-in for Google Analytics v4 (com.google.android.gms.analytics, in play-services-analytics-impl,
 * which no registry serves here): a tracker that sends nothing anywhere. Each hit, with the
 * tracker's id and current screen name, goes to the debug log only.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private static final String TAG = "GAv4";

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Log.d(TAG, "hit not sent (no analytics service): " + all);
    }
}
