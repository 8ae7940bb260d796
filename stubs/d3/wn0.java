// Stand-in for a Google Mobile Ads internal.
package d3;

public class wn0 {
    public wn0(Object p0) {
    }
}
