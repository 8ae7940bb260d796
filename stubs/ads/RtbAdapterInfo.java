// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RtbAdapterInfo extends NullProvider {
    public RtbAdapterInfo(Object... deps) {
    }
}
