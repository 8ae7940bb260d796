// Stand-in for a Google Mobile Ads internal.
package ads;

import java.util.Set;

public class SetService2 {
    public SetService2(Set p0) {
    }
}
