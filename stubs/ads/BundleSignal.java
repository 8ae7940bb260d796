// Stand-in for a Google Mobile Ads internal.
package ads;

import android.os.Bundle;

public class BundleSignal {
    public BundleSignal(Bundle p0) {
    }

    public BundleSignal(Bundle p0, int p1) {
    }
}
