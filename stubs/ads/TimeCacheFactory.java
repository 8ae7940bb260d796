// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TimeCacheFactory extends NullProvider {
    public TimeCacheFactory(Object... deps) {
    }
}
