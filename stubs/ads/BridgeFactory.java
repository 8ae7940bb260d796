// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class BridgeFactory extends NullProvider {
    public BridgeFactory(Object p0) {
    }
}
