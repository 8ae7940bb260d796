// Stand-in for a Google Mobile Ads internal.
package ads;

public class UrlFactory {
    public UrlFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, int p6) {
    }
}
