// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoaderWrapper extends NullProvider {
    public LoaderWrapper(Object... deps) {
    }
}
