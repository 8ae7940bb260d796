// Stand-in for a Google Mobile Ads internal.
package ads;

public class ProxyFlow extends NullProvider {
    public static Object setDelegate(Object p0, Object p1) {
        return null;
    }
}
