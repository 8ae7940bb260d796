// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FlowAdapter extends NullProvider {
    public FlowAdapter(Object... deps) {
    }
}
