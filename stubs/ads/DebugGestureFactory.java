// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DebugGestureFactory extends NullProvider {
    public DebugGestureFactory(Object p0) {
    }
}
