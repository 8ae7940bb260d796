// Stand-in for a Google Mobile Ads internal.
package collect;

import ads.Flow;

public class IndexedFlows {
    public static Flow combineWithIndex(Object p0, Object p1, int p2) {
        return null;
    }
}
