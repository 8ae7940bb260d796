// Stand-in for a Google Mobile Ads internal.
package d3;

import n4.a_2;

public class du1 {
    public static a_2 O(Object p0) {
        return null;
    }
}
