// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DispatchHandler extends NullProvider {
    public DispatchHandler(Object... deps) {
    }
}
