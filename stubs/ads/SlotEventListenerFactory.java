// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotEventListenerFactory extends NullProvider {
    public SlotEventListenerFactory(Object... deps) {
    }
}
