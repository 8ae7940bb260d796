// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PoolQueueFactory extends NullProvider {
    public PoolQueueFactory(Object p0) {
    }
}
