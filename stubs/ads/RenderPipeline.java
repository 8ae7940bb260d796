// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RenderPipeline extends NullProvider {
    public RenderPipeline(Object... deps) {
    }
}
