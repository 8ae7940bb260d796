// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HandlerRegistry extends NullProvider {
    public HandlerRegistry(Object... deps) {
    }
}
