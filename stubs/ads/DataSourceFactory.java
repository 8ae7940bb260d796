// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class DataSourceFactory extends NullProvider {
    public DataSourceFactory(Object p0) {
    }
}
