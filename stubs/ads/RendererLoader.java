// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RendererLoader extends NullProvider {
    public RendererLoader(Object... deps) {
    }
}
