// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Resource extends NullProvider {
    public Resource(Object... deps) {
    }
}
