// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextWrapper extends NullProvider {
    public ContextWrapper(Object p0) {
    }
}
