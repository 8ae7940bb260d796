// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class AdapterRendererFactory extends NullProvider {
    public AdapterRendererFactory(Object... deps) {
    }
}
