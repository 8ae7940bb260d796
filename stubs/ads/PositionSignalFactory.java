// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PositionSignalFactory extends NullProvider {
    public PositionSignalFactory(Object... deps) {
    }
}
