// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Ticker extends NullProvider {
    public Ticker(Object... deps) {
    }
}
