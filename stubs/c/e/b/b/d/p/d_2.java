package c.e.b.b.d.p;

import android.util.Log;

/** Stand-in for Google Mobile Ads' logger. */
public class d_2 {
    public static void c(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
