// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TrackerFactory extends NullProvider {
    public TrackerFactory(Object... deps) {
    }
}
