// Stand-in for a Google Mobile Ads internal.
package inject;

import ads.Flow;

public class FlowPairs {
    public static Flow create(Object p0, Object p1, int p2) {
        return null;
    }
}
