// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.LinkedHashMap;

public class ProviderMap extends NullProvider {

    public ProviderMap(LinkedHashMap p0) {
    }
}
