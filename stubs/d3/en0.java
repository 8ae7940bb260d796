// Stand-in for a Google Mobile Ads internal.
package d3;

public class en0 {
    public en0(Object p0, Object p1) {
    }
}
