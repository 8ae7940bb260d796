// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class InitStateListenerFactory extends NullProvider {
    public InitStateListenerFactory(Object... deps) {
    }
}
