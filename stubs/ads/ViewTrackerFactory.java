// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ViewTrackerFactory extends NullProvider {
    public ViewTrackerFactory(Object p0) {
    }
}
