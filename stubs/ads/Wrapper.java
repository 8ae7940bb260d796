// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Wrapper extends NullProvider {
    public Wrapper(Object... deps) {
    }
}
