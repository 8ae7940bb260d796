// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class MonitorFactories extends NullProvider {
    public MonitorFactories(Object... deps) {
    }
}
