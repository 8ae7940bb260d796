// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RenderingPipeline extends NullProvider {
    public RenderingPipeline(Object... deps) {
    }
}
