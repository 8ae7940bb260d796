// Stand-in for a Google Mobile Ads internal.
package a5;

import d3.yc2;

public class c_2 {
    public static yc2 b(Object p0, int p1) {
        return null;
    }
}
