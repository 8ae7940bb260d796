// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ProviderSource extends NullProvider {
    public ProviderSource(Object p0) {
    }
}
