// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Cache extends NullProvider {
    public Cache(Object... deps) {
    }
}
