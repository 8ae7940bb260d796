// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NativeAssetLoader extends NullProvider {
    public NativeAssetLoader(Object... deps) {
    }
}
