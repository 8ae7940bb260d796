// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdSlotSignalFactory extends NullProvider {
    public AdSlotSignalFactory(Object... deps) {
    }
}
