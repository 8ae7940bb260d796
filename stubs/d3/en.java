// Stand-in for a Google Mobile Ads internal.
package d3;

import android.content.Context;

public class en {
    public en(Context p0) {
    }
}
