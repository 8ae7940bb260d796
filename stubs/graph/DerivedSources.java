// Stand-in for a Google Mobile Ads internal.
package graph;

import ads.Source;

public class DerivedSources {
    public static Source derive(Object p0, int p1) {
        return null;
    }
}
