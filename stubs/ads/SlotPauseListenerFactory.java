// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotPauseListenerFactory extends NullProvider {
    public SlotPauseListenerFactory(Object p0) {
    }
}
