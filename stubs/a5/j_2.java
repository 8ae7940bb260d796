// Stand-in for a Google Mobile Ads internal.
package a5;

import d3.yc2;

public class j_2 {
    public static yc2 b(Object p0, Object p1, int p2) {
        return null;
    }
}
