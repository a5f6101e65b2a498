package b.b.k;

/** Stand-in for Google Mobile Ads' precondition check. */
public class v {
    public static <T> T b(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }
}
