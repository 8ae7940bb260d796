// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextEventListenerFactory extends NullProvider {
    public ContextEventListenerFactory(Object p0) {
    }
}
