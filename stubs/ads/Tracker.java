// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Tracker extends NullProvider {
    public Tracker(Object... deps) {
    }
}
