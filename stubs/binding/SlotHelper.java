// Stand-in for a Google Mobile Ads internal.
package binding;

import ads.Flow;

public class SlotHelper {
    public static Flow bind(Object p0, Object p1, int p2) {
        return null;
    }
}
