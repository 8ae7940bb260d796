// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;

public class ContextService {
    public ContextService(Context p0) {
    }
}
