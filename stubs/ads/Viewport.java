// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Viewport extends NullProvider {
    public Viewport(Object... deps) {
    }
}
