// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class CacheSource extends NullProvider {
    public CacheSource(Object p0) {
    }
}
