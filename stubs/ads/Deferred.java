// Stand-in for a Google Mobile Ads internal.
package ads;

public class Deferred extends NullProvider {
    public static Object bind(Object p0, Object p1) {
        return null;
    }
}
