package app.mods.maps.furniture.ads;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/** The AdMob interstitial that a closing detail screen shows. */
public class AdsManager {
    public static InterstitialAd interstitialAd;

    public static void showInterstitial(Activity activity) {
        // interstitialAd must be set first; while it is null, this throws.
        interstitialAd.show();
    }
}
