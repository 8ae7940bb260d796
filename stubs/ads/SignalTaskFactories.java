// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SignalTaskFactories extends NullProvider {
    public SignalTaskFactories(Object... deps) {
    }
}
