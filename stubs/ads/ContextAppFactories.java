// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextAppFactories extends NullProvider {
    public ContextAppFactories(Object... deps) {
    }
}
