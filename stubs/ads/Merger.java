// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Merger extends NullProvider {
    public Merger(Object... deps) {
    }
}
