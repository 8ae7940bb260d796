// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RtbQueue extends NullProvider {
    public RtbQueue(Object... deps) {
    }
}
