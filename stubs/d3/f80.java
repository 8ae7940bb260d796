// Stand-in for a Google Mobile Ads internal.
package d3;

public class f80 {
    public static void n(Object p0) {
    }
}
