package com.evreren.ilmkidunya.results;

import android.app.Application;

/**
 * The app's Application. count is the back-press count TopicsActivity reads to space out its
 * interstitial ads.
 */
public class AnalyticsApp extends Application {
    public static int count;
}
