// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class OffloadFactories extends NullProvider {
    public OffloadFactories(Object... deps) {
    }
}
