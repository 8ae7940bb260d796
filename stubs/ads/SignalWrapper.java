// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalWrapper extends NullProvider {
    public SignalWrapper(Object... deps) {
    }
}
