package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import graphics.ColorHelper;

public class ShadowStyle {

        public static final float[] ambientPositions = new float[]{0.0F, 0.5F, 1.0F};
        /**
         * Position arrays match their color arrays in length: three ambient, four spot.
         */
        public static final float[] spotPositions = new float[]{0.0F, 0.0F, 0.5F, 1.0F};
        public static final int[] ambientColors = new int[3];
        public static final int[] spotColors = new int[4];

        public final Path shadowPath = new Path();

        public final Paint shadowPaint;

        public final Paint blurPaint;
        public final Paint blurCopyPaint;
        public Paint gradientPaint;

        public int spotColor;
        public int shadowAlpha;
        public int ambientColor;


        public ShadowStyle() {
            this.shadowPaint = new Paint();
            this.gradientPaint = new Paint();


            // Must follow creating shadowPaint, which setShadowColor writes to;
            // MEASURED_STATE_MASK is opaque black.
            this.setShadowColor(ViewCompat.MEASURED_STATE_MASK);
            this.gradientPaint.setColor(0);
            // Flag 4 is Paint.DITHER_FLAG.
            this.blurPaint = new Paint(4);
            this.blurPaint.setStyle(Paint.Style.FILL);
            // Copies blurPaint's flags and fill style into a separate Paint.
            this.blurCopyPaint = new Paint(this.blurPaint);
        }

        public void setShadowColor(@ColorInt int color) {
            this.ambientColor = ColorHelper.withAlpha(color, 68);
            this.spotColor = ColorHelper.withAlpha(color, 20);
            this.shadowAlpha = ColorHelper.withAlpha(color, 0);
            this.shadowPaint.setColor(this.ambientColor);
        }
    }
