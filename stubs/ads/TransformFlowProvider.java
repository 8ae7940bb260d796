// Stand-in for a Google Mobile Ads internal.
package ads;

public class TransformFlowProvider {
    public TransformFlowProvider(Object p0, int p1) {
    }
}
