// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DelayedRendererFactory extends NullProvider {
    public DelayedRendererFactory(Object... deps) {
    }
}
