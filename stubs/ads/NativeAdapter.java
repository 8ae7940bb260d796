// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NativeAdapter extends NullProvider {
    public NativeAdapter(Object... deps) {
    }
}
