// Stand-in for a Google Mobile Ads internal.
package collect;

import ads.Flow;

public class SetFlows {
    public static Flow wrap(Object p0, int p1) {
        return null;
    }
}
