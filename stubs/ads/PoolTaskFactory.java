// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class PoolTaskFactory extends NullProvider {
    public PoolTaskFactory(Object p0) {
    }
}
