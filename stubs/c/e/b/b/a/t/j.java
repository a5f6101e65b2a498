package c.e.b.b.a.t;

/** Stand-in for Google Mobile Ads' native ad; a_2 is told when one is loaded. */
public class j {
    public interface a_2 {
        void a(j nativeAd);
    }
}
