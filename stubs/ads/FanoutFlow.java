// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FanoutFlow extends NullProvider {
    public FanoutFlow(Object... deps) {
    }
}
