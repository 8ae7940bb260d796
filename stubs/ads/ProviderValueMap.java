// Stand-in for a Google Mobile Ads provider factory.
package ads;

import java.util.LinkedHashMap;

public class ProviderValueMap extends NullProvider {
    public ProviderValueMap(LinkedHashMap p0) {
    }
}
