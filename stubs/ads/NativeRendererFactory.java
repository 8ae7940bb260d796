// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NativeRendererFactory extends NullProvider {
    public NativeRendererFactory(Object... deps) {
    }
}
