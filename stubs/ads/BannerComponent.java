// Stand-in for a Google Mobile Ads internal.
package ads;

import androidx.appcompat.widget.y_2;

public class BannerComponent {
    public BannerComponent(Object p0, Object p1, Object p2, y_2 p3) {
    }
}
