/*
 * Holds the paints and colors for drawing a shadow. setShadowColor derives ambient, spot and fully
 * transparent variants of one base color and applies the ambient one to shadowPaint. The gradient
 * position arrays and zero-filled color arrays are static, so every instance shares them.
 */
package shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

public class ShadowStyle {

        public static final float[] ambientPositions = new float[]{0.0F, 0.5F, 1.0F};
        public static final float[] spotPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
        public static final int[] ambientColors = new int[3];
        public static final int[] spotColors = new int[4];

        public final Path shadowPath = new Path();

        public final Paint shadowPaint;

        public final Paint blurPaint;
        public final Paint blurCopyPaint;
        public Paint transparentPaint;

        public int spotColor;
        public int transparentShadowColor;
        public int ambientColor;


        public ShadowStyle() {
            this.shadowPaint = new Paint();
            this.transparentPaint = new Paint();


            // Must follow creating shadowPaint, which setShadowColor writes to.
            this.setShadowColor(Color.BLACK);
            this.transparentPaint.setColor(Color.TRANSPARENT);
            this.blurPaint = new Paint(Paint.DITHER_FLAG);
            this.blurPaint.setStyle(Paint.Style.FILL);
            // Copies blurPaint's dither flag and fill style at this point; later changes to
            // blurPaint do not reach the copy.
            this.blurCopyPaint = new Paint(this.blurPaint);
        }

        public void setShadowColor(@ColorInt int color) {
            // Only alpha changes: for Color.BLACK this gives 0x44000000 ambient, 0x14000000 spot
            // and 0x00000000 transparent, while the RGB part stays the base color's.
            this.ambientColor = ColorUtils.setAlphaComponent(color, 68);
            this.spotColor = ColorUtils.setAlphaComponent(color, 20);
            this.transparentShadowColor = ColorUtils.setAlphaComponent(color, 0);
            this.shadowPaint.setColor(this.ambientColor);
        }
    }
