package c.e.b.b.a;

/** Stand-in for Google Mobile Ads' ad size; m is the 320x50 banner. */
public class f {
    public static final f m = new f();
}
