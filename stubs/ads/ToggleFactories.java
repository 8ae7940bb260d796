// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ToggleFactories extends NullProvider {
    public ToggleFactories(Object... deps) {
    }
}
