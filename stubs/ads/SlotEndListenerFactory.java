// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotEndListenerFactory extends NullProvider {
    public SlotEndListenerFactory(Object p0) {
    }
}
