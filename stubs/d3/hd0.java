// Stand-in for a Google Mobile Ads internal.
package d3;

public class hd0 {
    public hd0(Object p0, int p1) {
    }
}
