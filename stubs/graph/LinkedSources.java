// Stand-in for a Google Mobile Ads internal.
package graph;

import ads.Source;

public class LinkedSources {
    public static Source link(Object p0, Object p1, int p2) {
        return null;
    }
}
