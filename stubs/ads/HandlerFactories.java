// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HandlerFactories extends NullProvider {
    public HandlerFactories(Object... deps) {
    }
}
