// Stand-in for a Google Mobile Ads internal.
package providers;

import ads.Flow;

public class ProviderFactories {
    public static Flow withExecutor(Object p0, Object p1, int p2) {
        return null;
    }
}
