// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class Layer extends NullProvider {
    public Layer(Object... deps) {
    }
}
