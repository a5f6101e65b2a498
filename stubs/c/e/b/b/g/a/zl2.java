package c.e.b.b.g.a;

/** Stand-in for Google Mobile Ads' native-ad loader builder: only a test's own call delivers an ad. */
public class zl2 {
    public static zl2 last;
    public final String adUnitId;
    public k5 listener;

    zl2(String adUnitId) {
        this.adUnitId = adUnitId;
        last = this;
    }

    public zl2 a(k5 listener) {
        this.listener = listener;
        return this;
    }
}
