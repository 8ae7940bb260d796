// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class FlowSink extends NullProvider {
    public FlowSink(Object... deps) {
    }
}
