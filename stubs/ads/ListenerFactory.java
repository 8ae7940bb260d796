// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ListenerFactory extends NullProvider {
    public ListenerFactory(Object... deps) {
    }
}
