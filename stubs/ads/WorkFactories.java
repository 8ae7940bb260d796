// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class WorkFactories extends NullProvider {
    public WorkFactories(Object... deps) {
    }
}
