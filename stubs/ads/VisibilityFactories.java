// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class VisibilityFactories extends NullProvider {
    public VisibilityFactories(Object... deps) {
    }
}
