// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NativeRenderer extends NullProvider {
    public NativeRenderer(Object... deps) {
    }
}
