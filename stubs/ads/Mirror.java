// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Mirror extends NullProvider {
    public Mirror(Object... deps) {
    }
}
