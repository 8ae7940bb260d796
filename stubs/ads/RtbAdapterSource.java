// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RtbAdapterSource extends NullProvider {
    public RtbAdapterSource(Object... deps) {
    }
}
