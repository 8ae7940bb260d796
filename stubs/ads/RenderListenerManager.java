// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RenderListenerManager extends NullProvider {
    public RenderListenerManager(Object p0) {
    }
}
