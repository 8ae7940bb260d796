// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Exchange extends NullProvider {
    public Exchange(Object... deps) {
    }
}
