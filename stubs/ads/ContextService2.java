// Stand-in for a Google Mobile Ads internal.
package ads;

import android.content.Context;

public class ContextService2 {
    public ContextService2(Context p0) {
    }
}
