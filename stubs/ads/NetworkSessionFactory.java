// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class NetworkSessionFactory extends NullProvider {
    public NetworkSessionFactory(Object p0) {
    }
}
