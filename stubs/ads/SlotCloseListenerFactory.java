// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotCloseListenerFactory extends NullProvider {
    public SlotCloseListenerFactory(Object... deps) {
    }
}
