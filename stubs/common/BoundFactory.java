// Stand-in for a Google Mobile Ads internal.
package common;

import ads.Flow;

public class BoundFactory {
    public static Flow create(Object p0, Object p1, int p2) {
        return null;
    }
}
