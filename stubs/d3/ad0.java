// Stand-in for a Google Mobile Ads internal.
package d3;

public class ad0 {
    public ad0(Object p0, int p1) {
    }
}
