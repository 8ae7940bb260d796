// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RendererComponentFactory extends NullProvider {
    public RendererComponentFactory(Object... deps) {
    }
}
