// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TransformFactories extends NullProvider {
    public TransformFactories(Object... deps) {
    }
}
