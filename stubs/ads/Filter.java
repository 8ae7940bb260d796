// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Filter extends NullProvider {
    public Filter(Object... deps) {
    }
}
