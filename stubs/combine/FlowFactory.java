// Stand-in for a Google Mobile Ads internal.
package combine;

import ads.Flow;

public class FlowFactory {
    public static Flow combine(Object p0, Object p1, int p2) {
        return null;
    }
}
