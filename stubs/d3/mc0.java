// Stand-in for a Google Mobile Ads internal.
package d3;

import android.content.Context;

public class mc0 {
    public mc0(Context p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
    }
}
