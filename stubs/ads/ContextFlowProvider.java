// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class ContextFlowProvider extends NullProvider {
    public ContextFlowProvider(Object p0) {
    }
}
