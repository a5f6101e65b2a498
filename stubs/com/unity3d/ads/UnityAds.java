package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Unity Ads: no placement is ready unless a test adds it to ready. */
public class UnityAds {
    public static String gameId;
    public static final Set<String> ready = new HashSet<>();
    public static Activity shownOver;

    /**
     * This stub only records the game ID, unlike Unity Ads, which starts its SDK here.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Shows the ready video over the activity, once. */
    public static void show(Activity activity) {
        shownOver = activity;
        ready.clear();
    }
}
