// Stand-in for a Google Mobile Ads internal.
package ads;

import androidx.appcompat.widget.y_2;

public class OverlayRequestComponent extends RequestComponent {
    public OverlayRequestComponent(Object p0, Object p1, Object p2, Object p3, y_2 p4) {
    }
}
