package c.e.b.b.a;

import android.app.Activity;

/** Stand-in for Google Mobile Ads' interstitial: nothing loads it but a test's own call to load(). */
public class i {
    private boolean loaded;
    public Activity shownOver;

    public void load() {
        loaded = true;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad over the activity, once. */
    public void b(Activity activity) {
        shownOver = activity;
        loaded = false;
    }
}
