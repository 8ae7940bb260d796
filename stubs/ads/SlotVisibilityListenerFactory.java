// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotVisibilityListenerFactory extends NullProvider {
    public SlotVisibilityListenerFactory(Object... deps) {
    }
}
