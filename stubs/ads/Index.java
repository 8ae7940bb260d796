// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Index extends NullProvider {
    public Index(Object... deps) {
    }
}
