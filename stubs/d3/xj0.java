// Stand-in for a Google Mobile Ads internal.
package d3;

public class xj0 {
    public xj0(Object p0) {
    }
}
