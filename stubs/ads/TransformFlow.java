// Stand-in for a Google Mobile Ads provider factory.
package ads;

public class TransformFlow extends NullProvider {
    public TransformFlow(Object... deps) {
    }
}
