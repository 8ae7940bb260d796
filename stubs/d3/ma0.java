// Stand-in for a Google Mobile Ads interface.
package d3;

import android.content.Context;

public interface ma0 {
    Context a();
}
