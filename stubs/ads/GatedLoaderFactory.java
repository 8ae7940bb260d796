// Stand-in for a Google Mobile Ads internal.
package ads;

public class GatedLoaderFactory {
    public GatedLoaderFactory(Object p0, Object p1, int p2) {
    }
}
