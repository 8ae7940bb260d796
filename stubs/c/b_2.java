// Stand-in for a Google Mobile Ads internal.
package c;

import d3.yc2;

public class b_2 {
    public static yc2 i(Object p0, Object p1, int p2) {
        return null;
    }
}
