// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.Set;

public class SetService {
    public SetService(Set p0) {
    }
}
