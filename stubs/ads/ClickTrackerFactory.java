// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ClickTrackerFactory extends NullProvider {
    public ClickTrackerFactory(Object... deps) {
    }
}
