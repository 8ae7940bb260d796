// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FlagFactories extends NullProvider {
    public FlagFactories(Object... deps) {
    }
}
