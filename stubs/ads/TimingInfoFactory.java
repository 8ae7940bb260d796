// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimingInfoFactory extends NullProvider {
    public TimingInfoFactory(Object... deps) {
    }
}
