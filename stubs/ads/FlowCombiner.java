// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FlowCombiner extends NullProvider {
    public FlowCombiner(Object... deps) {
    }
}
