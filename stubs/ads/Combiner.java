// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Combiner extends NullProvider {
    public Combiner(Object... deps) {
    }
}
