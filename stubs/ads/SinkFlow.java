// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class SinkFlow extends NullProvider {
    public SinkFlow(Object... deps) {
    }
}
