// Stand-in for a Google Mobile Ads internal.
package ads;

public class RequestProviderFactory {
    public RequestProviderFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
    }
}
