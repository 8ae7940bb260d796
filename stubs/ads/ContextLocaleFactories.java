// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextLocaleFactories extends NullProvider {
    public ContextLocaleFactories(Object... deps) {
    }
}
