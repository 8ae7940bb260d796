// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HandlerFactory extends NullProvider {
    public HandlerFactory(Object... deps) {
    }
}
