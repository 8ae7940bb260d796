// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class HandlerSet extends NullProvider {
    public HandlerSet(Object... deps) {
    }
}
