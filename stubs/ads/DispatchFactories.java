// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DispatchFactories extends NullProvider {
    public DispatchFactories(Object... deps) {
    }
}
