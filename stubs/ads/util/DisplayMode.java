// Stand-in for a Google Mobile Ads internal.
package ads.util;

import ads.Flow;

public class DisplayMode {
    public static Flow wrapSet(Object p0, int p1) {
        return null;
    }
}
