// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalFactory extends NullProvider {
    public SignalFactory(Object... deps) {
    }
}
