// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ClockHolderFactory extends NullProvider {
    public ClockHolderFactory(Object p0) {
    }
}
