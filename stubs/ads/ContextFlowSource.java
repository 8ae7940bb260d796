// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextFlowSource extends NullProvider {
    public ContextFlowSource(Object p0) {
    }
}
