// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PoolWorkerFactory extends NullProvider {
    public PoolWorkerFactory(Object p0) {
    }
}
