// Stand-in for a Google Mobile Ads internal.
package d3;

public class vi0 {
    public vi0(Object p0, String p1, Object p2, Object p3, String p4) {
    }
}
