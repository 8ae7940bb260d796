// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Dimension extends NullProvider {
    public Dimension(Object... deps) {
    }
}
