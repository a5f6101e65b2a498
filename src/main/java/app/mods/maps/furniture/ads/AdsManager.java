package app.mods.maps.furniture.ads;

import android.app.Activity;

import c.e.b.b.a.i;

/** The AdMob interstitial that a closing detail screen shows. */
public class AdsManager {
    public static i interstitialAd;

    public static void showInterstitial(Activity activity) {
        interstitialAd.b(activity);
    }
}
