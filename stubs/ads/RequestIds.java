// Stand-in for a Google Mobile Ads internal.
package ads;

public class RequestIds {
    public static String requestIdOf(Object p0) {
        return null;
    }
}
