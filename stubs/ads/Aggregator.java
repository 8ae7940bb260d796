// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Aggregator extends NullProvider {
    public Aggregator(Object... deps) {
    }
}
