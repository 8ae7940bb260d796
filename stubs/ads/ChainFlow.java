// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ChainFlow extends NullProvider {
    public ChainFlow(Object... deps) {
    }
}
