// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BridgeFlow extends NullProvider {
    public BridgeFlow(Object p0) {
    }
}
