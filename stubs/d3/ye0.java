// Stand-in for a Google Mobile Ads internal.
package d3;

import android.content.Context;

public class ye0 {
    public ye0(Object p0, Context p1, Object p2, int p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
    }
}
