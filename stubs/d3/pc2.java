// Stand-in for a Google Mobile Ads internal.
package d3;

public class pc2 {
    public static yc2 b(Object p0) {
        return null;
    }
}
