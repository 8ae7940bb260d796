// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Quota extends NullProvider {
    public Quota(Object p0) {
    }
}
