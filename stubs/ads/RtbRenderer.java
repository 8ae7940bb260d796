// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RtbRenderer extends NullProvider {
    public RtbRenderer(Object... deps) {
    }
}
