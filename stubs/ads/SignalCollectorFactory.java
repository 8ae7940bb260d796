// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalCollectorFactory extends NullProvider {
    public SignalCollectorFactory(Object... deps) {
    }
}
