// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ProviderFactory2 extends NullProvider {
    public ProviderFactory2(Object p0) {
    }
}
