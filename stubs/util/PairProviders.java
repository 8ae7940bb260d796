// Stand-in for a Google Mobile Ads internal.
package util;

import ads.DependencyProvider;

public class PairProviders {
    public static DependencyProvider create(Object p0, Object p1, int p2) {
        return null;
    }
}
