// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalSourceFactory extends NullProvider {
    public SignalSourceFactory(Object... deps) {
    }
}
