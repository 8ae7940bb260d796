// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class LoaderFactories extends NullProvider {
    public LoaderFactories(Object... deps) {
    }
}
