/*
 * Lays out a ColorPickerView 300 px wide with free height and draws its SelectView square into a
 * bitmap. The thumb is removed first so that only the gradient is drawn. It checks that the
 * gradient starts white at the inner top left corner and reaches the pure hue at the top right. It
 * then checks that an alpha above 255 is clamped to 255.
 */
package com.renleno.bodyshape.tools.ui.check;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.renleno.bodyshape.listener.active.SelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorPickerViewTest {

    @Test
    public void theSquareStartsAtItsPaddingAndAlphaStopsAtOpaque() {
        ColorPickerView picker = new ColorPickerView(RuntimeEnvironment.getApplication(), null);
        // An exact width with an unspecified height lets the picker choose its own height for that
        // width.
        picker.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 300, picker.getMeasuredHeight());
        SelectView square = picker.selectView;
        // Without the thumb bitmap, the corner pixels come from the gradient alone.
        square.thumbBitmap = null;
        Bitmap drawn = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        square.draw(new Canvas(drawn));
        // white at the inner top left corner, pure red (the hue) at the top right
        int left = (int) square.gradientRect.left, top = (int) square.gradientRect.top;
        // Green tells white (255) from red (0). The tolerance of 6 allows for gradient rounding.
        assertEquals(255, Color.green(drawn.getPixel(left, top)), 6);
        // right - 1 because the rect's right edge is exclusive.
        assertEquals(0, Color.green(drawn.getPixel((int) square.gradientRect.right - 1, top)), 6);

        picker.alphaView.setAlpha(300, false);
        // 300 is above the channel range, so the selection stops at 255.
        assertEquals(255, picker.alphaView.getAlphaSelection());
    }
}
