// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Impression extends NullProvider {
    public Impression(Object... deps) {
    }
}
