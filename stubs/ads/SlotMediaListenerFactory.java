// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotMediaListenerFactory extends NullProvider {
    public SlotMediaListenerFactory(Object... deps) {
    }
}
