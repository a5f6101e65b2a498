package c.e.b.b.g.a;

import c.e.b.b.a.t.j;

/** Stand-in for Google Mobile Ads' wrapper of a native-ad listener. */
public class k5 {
    public final j.a_2 listener;

    public k5(j.a_2 listener) {
        this.listener = listener;
    }
}
