// Stand-in for a Google Mobile Ads internal.
package d3;

public class ii0 {
    public ii0(Object p0, Object p1) {
    }
}
