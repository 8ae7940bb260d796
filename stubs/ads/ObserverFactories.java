// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ObserverFactories extends NullProvider {
    public ObserverFactories(Object... deps) {
    }
}
