// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InitAdListenerFactory extends NullProvider {
    public InitAdListenerFactory(Object... deps) {
    }
}
