// Stand-in for a Google Mobile Ads internal.
package ads;

public class Checks {
    public static Object empty;

    public static void checkNotNull(Object p0) {
    }

    public static void notNull(Object p0) {
    }
}
