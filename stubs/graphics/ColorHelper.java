// Stand-in for the colour-alpha helper that shadow/ShadowStyle (Material's ShadowRenderer) calls; AndroidX ColorUtils does the work.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorHelper {
    public static int withAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
