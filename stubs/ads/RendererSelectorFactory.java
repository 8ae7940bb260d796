// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RendererSelectorFactory extends NullProvider {
    public RendererSelectorFactory(Object... deps) {
    }
}
