// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SlotSignalsFactory extends NullProvider {
    public SlotSignalsFactory(Object... deps) {
    }
}
