// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotNavigationListenerFactory extends NullProvider {
    public SlotNavigationListenerFactory(Object... deps) {
    }
}
