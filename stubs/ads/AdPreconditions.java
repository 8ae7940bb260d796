// Stand-in for a Google Mobile Ads internal.
package ads;

public class AdPreconditions {
    public static Object rendererDefaults;

    public static void checkNotNull(Object p0) {
    }
}
