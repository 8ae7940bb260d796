// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdLoaderFactory extends NullProvider {
    public AdLoaderFactory(Object... deps) {
    }
}
