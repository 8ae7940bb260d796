// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class StorageFlowFactory extends NullProvider {
    public StorageFlowFactory(Object... deps) {
    }
}
