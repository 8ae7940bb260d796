// Stand-in for a Google Mobile Ads internal.
package internal;

import ads.DependencyProvider;

public class SingleSourceFactory {
    public static DependencyProvider create(Object p0, int p1) {
        return null;
    }
}
