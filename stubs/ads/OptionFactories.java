// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class OptionFactories extends NullProvider {
    public OptionFactories(Object... deps) {
    }
}
