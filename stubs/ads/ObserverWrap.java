// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ObserverWrap extends NullProvider {
    public ObserverWrap(Object... deps) {
    }
}
