// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RendererFactoryFlow extends NullProvider {
    public RendererFactoryFlow(Object... deps) {
    }
}
