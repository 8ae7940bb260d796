// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PrefetchReaderFactory extends NullProvider {
    public PrefetchReaderFactory(Object... deps) {
    }
}
