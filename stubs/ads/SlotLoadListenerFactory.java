// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotLoadListenerFactory extends NullProvider {
    public SlotLoadListenerFactory(Object... deps) {
    }
}
