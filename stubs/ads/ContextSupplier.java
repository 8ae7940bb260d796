// Stand-in for a Google Mobile Ads interface.
package ads;

import android.content.Context;

public interface ContextSupplier {
    Context getContext();
}
