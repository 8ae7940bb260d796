// Stand-in for a Google Mobile Ads internal.
package core;

import ads.Source;

public class SourcePairs {
    public static Source create(Object p0, Object p1, int p2) {
        return null;
    }
}
