// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotPlaybackListenerFactory extends NullProvider {
    public SlotPlaybackListenerFactory(Object... deps) {
    }
}
