package c.e.b.b.g.a;

/** Stand-in for Google Mobile Ads' mediation adapter creator. */
public class mb {
}
