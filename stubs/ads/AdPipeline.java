// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdPipeline extends NullProvider {
    public AdPipeline(Object... deps) {
    }
}
