// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NativeViewFactory extends NullProvider {
    public NativeViewFactory(Object... deps) {
    }
}
