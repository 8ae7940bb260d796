// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PrefetchedAdFactory extends NullProvider {
    public PrefetchedAdFactory(Object... deps) {
    }
}
