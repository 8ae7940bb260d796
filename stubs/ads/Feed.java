// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Feed extends NullProvider {
    public Feed(Object... deps) {
    }
}
