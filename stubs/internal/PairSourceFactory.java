// Stand-in for a Google Mobile Ads internal.
package internal;

import ads.DependencyProvider;

public class PairSourceFactory {
    public static DependencyProvider create(Object p0, Object p1, int p2) {
        return null;
    }
}
