// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Joiner extends NullProvider {
    public Joiner(Object... deps) {
    }
}
