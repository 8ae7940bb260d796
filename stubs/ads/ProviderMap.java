// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.LinkedHashMap;

public class ProviderMap extends NullProvider {
    public static int defaultSize;
    public static int sizeHint;

    public ProviderMap(LinkedHashMap p0) {
    }
}
