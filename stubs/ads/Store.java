// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Store extends NullProvider {
    public Store(Object... deps) {
    }
}
