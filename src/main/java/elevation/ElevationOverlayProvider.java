/*
 * Reads the theme's elevation overlay settings from a Context once and keeps them together with
 * the screen density, so later users need no Context.
 */
package elevation;

import android.content.Context;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

import body.shape.beauty.R;

public class ElevationOverlayProvider {
    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(Context context) {
        // Missing theme attributes fall back to defaults: overlays off, and color 0 for both the
        // overlay color and the surface color.
        this.elevationOverlayEnabled =
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor =
                MaterialColors.getColor(
                    context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor =
                MaterialColors.getColor(
                    context, R.attr.colorSurface, 0);
        // Density is the number of pixels per dp, for example 2.0 on an xhdpi screen, so dp values
        // can be converted to pixels.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
