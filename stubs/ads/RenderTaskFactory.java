// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RenderTaskFactory extends NullProvider {
    public RenderTaskFactory(Object... deps) {
    }
}
