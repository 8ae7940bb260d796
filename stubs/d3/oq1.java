// Stand-in for a Google Mobile Ads internal.
package d3;

public class oq1 {

    public static Object n(Object p0) {
        return null;
    }
}
