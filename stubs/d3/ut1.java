// Stand-in for a Google Mobile Ads internal.
package d3;

import n4.a_2;

public class ut1 extends a_2 {
    public ut1(Object p0, boolean p1, Object p2, Object p3) {
    }
}
