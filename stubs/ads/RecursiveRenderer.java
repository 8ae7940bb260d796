// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class RecursiveRenderer extends NullProvider {
    public RecursiveRenderer(Object... deps) {
    }
}
