// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InitListenerFactory extends NullProvider {
    public InitListenerFactory(Object... deps) {
    }
}
