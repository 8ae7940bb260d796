// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotSignalFactory extends NullProvider {
    public SlotSignalFactory(Object... deps) {
    }
}
