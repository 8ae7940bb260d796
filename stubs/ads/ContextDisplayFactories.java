// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextDisplayFactories extends NullProvider {
    public ContextDisplayFactories(Object... deps) {
    }
}
