// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RecursiveRendererFactory extends NullProvider {
    public RecursiveRendererFactory(Object... deps) {
    }
}
