// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdSlotSignalSetFactory extends NullProvider {
    public AdSlotSignalSetFactory(Object... deps) {
    }
}
