package c.e.b.b.a;

/** Stand-in for Google Mobile Ads' ad request, made by its builder a_2. */
public class e_2 {
    public static class a_2 {
        /** Builds the request. */
        public e_2 a() {
            return new e_2();
        }
    }
}
