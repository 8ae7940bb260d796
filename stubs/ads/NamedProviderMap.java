// Stand-in for a Google Mobile Ads provider factory.
package ads;

import java.util.LinkedHashMap;

public class NamedProviderMap extends NullProvider {
    public NamedProviderMap(LinkedHashMap p0) {
    }
}
