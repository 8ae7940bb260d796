// Stand-in for a Google Mobile Ads internal.
package ads;

import androidx.appcompat.widget.y_2;

public class FlowTransformer {
    public FlowTransformer(y_2 p0, Object p1, int p2) {
    }
}
