// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkQualityFactory extends NullProvider {
    public NetworkQualityFactory(Object p0) {
    }
}
