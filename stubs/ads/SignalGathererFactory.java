// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalGathererFactory extends NullProvider {
    public SignalGathererFactory(Object... deps) {
    }
}
