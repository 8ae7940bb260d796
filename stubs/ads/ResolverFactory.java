// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ResolverFactory extends NullProvider {
    public ResolverFactory(Object... deps) {
    }
}
