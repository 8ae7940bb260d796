/*
 * Builds the whole picker in code. A row holds the SelectView, which takes all spare width at 180
 * dp tall, and two 28 dp bars (HueView and AlphaView), with a done button below. The picker
 * registers itself as listener on the square and the alpha bar, while HueView writes the hue
 * straight into selectView. updateColor joins the alpha bar's alpha with the square's RGB and
 * passes the result to listener.
 */
package com.renleno.bodyshape.tools.ui.check;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import body.shape.beauty.R;

import com.renleno.bodyshape.listener.active.SelectView;
import com.renleno.bodyshape.listener.custom.stream.AlphaView;

import slider.SliderView;

/**
 * HSV colour picker: the saturation/value square, a hue bar and an alpha bar side by side, and a
 * done button under them. Every change reports the picked ARGB colour to listener.
 */
public class ColorPickerView extends LinearLayout
        implements SelectView.OnColorSelectedListener, AlphaView.OnAlphaChangedListener
{
    public interface OnColorChangedListener
    {
        void onColorChanged(int color);
    }

    public final SelectView selectView;
    public final HueView hueView;
    public final AlphaView alphaView;
    public final TextView doneButton;
    /**
     * May be null, in which case updateColor computes the colour and drops it.
     */
    public OnColorChangedListener listener;

    public ColorPickerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        // Taps between the controls stay in the picker instead of reaching the views below it.
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        // A 12 dp margin, e.g. 36 px at density 3, also reused as the bars' gap and the button
        // padding.
        int margin = Math.round(12 * density);
        // No bottom padding; the done button's own vertical padding supplies the space.
        setPadding(margin, margin, margin, 0);

        LinearLayout row = new LinearLayout(context);
        selectView = new SelectView(context, null);
        // Half the thumb's width, so the thumb stays inside at the edges.
        selectView.setPadding(margin, margin, margin, margin);
        // Width 0 with weight 1 makes the square take whatever width the two bars and their
        // margins leave.
        row.addView(selectView, new LayoutParams(0, Math.round(180 * density), 1f));
        hueView = new HueView(context);
        LayoutParams barParams = new LayoutParams(Math.round(28 * density), LayoutParams.MATCH_PARENT);
        barParams.leftMargin = margin;
        row.addView(hueView, barParams);
        alphaView = new AlphaView(context, null);
        // A copied LayoutParams, so the alpha bar gets the same 28 dp width and left margin in its
        // own object.
        row.addView(alphaView, new LayoutParams(barParams));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        doneButton = new TextView(context);
        doneButton.setText(R.string.skin_picker_done);
        doneButton.setTextColor(Color.BLACK);
        doneButton.setPadding(margin * 2, margin, margin * 2, margin);
        LayoutParams doneParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Aligns the done button to the end side, the right in left-to-right layouts.
        doneParams.gravity = Gravity.END;
        addView(doneButton, doneParams);

        selectView.setListener(this);
        alphaView.setListener(this);
        // Starts on half-transparent red.
        selectView.setColor(Color.RED);
        alphaView.setColor(Color.RED);
        alphaView.setAlpha(0x80, false);
    }

    /**
     * The alpha bar gives the alpha, the square the hue, saturation and value.
     */
    public void updateColor()
    {
        // For example, alpha 0x80 and a selection of 0xFFFF0000 give 0x80000000 | 0x00FF0000 =
        // 0x80FF0000. The alpha must be within 0..255, since higher bits are shifted out of the
        // int.
        int color = (alphaView.getAlphaSelection() << 24) | (selectView.getColorSelection() & 0x00FFFFFF);
        if (listener != null)
        {
            listener.onColorChanged(color);
        }
    }

    /**
     * Hue bar, 0 at the top to 360 at the bottom.
     */
    public class HueView extends SliderView
    {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public HueView(Context context)
        {
            super(context, null, 0);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh)
        {
            super.onSizeChanged(w, h, oldw, oldh);
            // Seven stops with red at both ends make the bar wrap: 0° and 360° are both red. With
            // null positions the stops are evenly spaced, so yellow falls at 1/6 of the height,
            // which is 60°.
            int[] hues = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
            // Rebuilt on every resize because the gradient is fixed to barRect's coordinates.
            // Equal x values make it vertical.
            paint.setShader(new LinearGradient(barRect.left, barRect.top, barRect.left, barRect.bottom, hues, null, Shader.TileMode.CLAMP));
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            canvas.drawRoundRect(barRect, density * 2, density * 2, paint);
            // The current hue of 0..360 becomes a 0..1 position, so 180° draws the indicator
            // halfway down, at cyan.
            drawIndicator(canvas, selectView.hue / 360f);
        }

        @Override
        public void onSliderChanged(float percent)
        {
            // Converts the touch fraction back to degrees, so 0.5 sets a hue of 180.
            selectView.setHue(percent * 360f, true);
            invalidate();
        }
    }
}
