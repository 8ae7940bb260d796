// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LayoutFactories extends NullProvider {
    public LayoutFactories(Object... deps) {
    }
}
