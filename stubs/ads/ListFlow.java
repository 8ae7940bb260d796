// Stand-in for a Google Mobile Ads internal.
package ads;

public class ListFlow {
    public ListFlow(Object p0, int p1) {
    }
}
