package c.e.b.b.g.a;

import android.content.Context;

/** Stand-in for Google Mobile Ads' client: rl2.j.b.a(...) gives a native-ad loader builder. */
public class rl2 {
    public static final rl2 j = new rl2();
    public final rl2 b = this;

    public zl2 a(Context context, String adUnitId, mb adapters) {
        return new zl2(adUnitId);
    }
}
