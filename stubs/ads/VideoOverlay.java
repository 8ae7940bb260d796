// Stand-in for a Google Mobile Ads internal.
package ads;

import android.view.View;

public class VideoOverlay {
    public View frame;

    public Object onWindowVisibilityChanged(int p0) {
        return null;
    }

    public Object refresh() {
        return null;
    }
}
