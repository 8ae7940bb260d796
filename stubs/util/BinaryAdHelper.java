// Stand-in for a Google Mobile Ads internal.
package util;

import ads.Flow;

public class BinaryAdHelper {
    public static Flow create(Object p0, Object p1, int p2) {
        return null;
    }
}
