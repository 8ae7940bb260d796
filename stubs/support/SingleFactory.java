// Stand-in for a Google Mobile Ads internal.
package support;

import ads.Flow;

public class SingleFactory {
    public static Flow create(Object p0, int p1) {
        return null;
    }
}
