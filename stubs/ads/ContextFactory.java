// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextFactory extends NullProvider {
    public ContextFactory(Object... deps) {
    }
}
