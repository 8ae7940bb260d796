// Stand-in for a Google Mobile Ads internal.
package ads;

import java.io.IOException;

public class dd2 {
    public dd2(Object p0, IOException p1, Object p2, int p3, int p4) {
    }
}
