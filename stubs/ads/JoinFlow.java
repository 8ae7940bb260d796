// Stand-in for a Google Mobile Ads internal.
package ads;

public class JoinFlow {
    public JoinFlow(Object p0, Object p1, Object p2, Object p3, int p4) {
    }
}
