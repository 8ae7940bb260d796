// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RendererLinkFactory extends NullProvider {
    public RendererLinkFactory(Object... deps) {
    }
}
