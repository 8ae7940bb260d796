// Stand-in for a Google Mobile Ads internal.
package ads;

public class OrderFlow {
    public OrderFlow(Object p0, int p1) {
    }
}
