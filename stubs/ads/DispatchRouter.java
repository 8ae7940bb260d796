// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DispatchRouter extends NullProvider {
    public DispatchRouter(Object... deps) {
    }
}
