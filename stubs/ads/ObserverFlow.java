// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ObserverFlow extends NullProvider {
    public ObserverFlow(Object... deps) {
    }
}
