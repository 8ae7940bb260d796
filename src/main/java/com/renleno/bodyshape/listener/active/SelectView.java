/*
 * Draws a saturation/brightness square for one hue and lets the user pick a point in it, passing
 * the picked colour on to a colour picker. The x axis holds saturation, from 0 at the left to 1 at
 * the right. The y axis holds the value field, which is one minus brightness, so the bottom edge
 * is black. onSizeChanged sets the square's rectangle, draws the ring-shaped thumb into a bitmap
 * and builds the two gradient shaders; setHue and setColor rebuild the shaders, and touches move
 * the thumb. Touches, and setHue with gen true, push the picked colour into the listener's alpha
 * view and then call updateColor on the listener.
 */
package com.renleno.bodyshape.listener.active;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renleno.bodyshape.tools.ui.check.ColorPickerView;

import util.ThreadUtils;

/**
 * Colour selection view
 */

public class SelectView extends View
{
    /**
     * Degrees, documented on setHue as 0 to 360. updateShaders and getColorSelection both read it,
     * so changing it without updateShaders leaves the square drawn in the old hue.
     */
    public float hue = 0.0f;// Hue
    /**
     * A fraction from 0 to 1 across the square; onTouchEvent clamps it to that range, and onDraw
     * uses it as the thumb's horizontal position.
     */
    public float saturation = 0.0f;// Saturation
    public float value = 0.0f;// 1 - brightness

    /**
     * Both shaders are laid out in gradientRect coordinates, so they are rebuilt whenever the
     * rectangle or the hue changes. Both stay null until the first updateShaders call.
     */
    public Shader saturationShader;
    public Shader valueShader;

    public final RectF contentRect = new RectF();
    public final Paint paint = new Paint();
    public final RectF gradientRect = new RectF();
    public Bitmap thumbBitmap;
    public SelectView.OnColorSelectedListener listener;
    /**
     * Pixels per dp, used to scale the thumb and the corner radius.
     */
    public final float density;

    public SelectView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        density = getResources().getDisplayMetrics().density;

        setWillNotDraw(false);
    }

    /**
     * set hue [0.0f-360.0f]
     */
    public void setHue(float input, boolean gen)
    {
        // Update the view's graphics
        hue = input;
        // Both gradients are built from the hue, so they must be rebuilt before the redraw below.
        updateShaders();

        // Update the colour palette view
        if (listener != null && gen)
        {
            // Uses the new hue with the current saturation and value, so only the hue part of the
            // picked colour changes.
            // The listener must be a ColorPickerView, or this cast throws a ClassCastException.
            ColorPickerView pickerView = (ColorPickerView) listener;
            pickerView.alphaView.setColor(getColorSelection());
            pickerView.updateColor();
        }

        // notify: update the UI
        if (ThreadUtils.isMainThread())
        {
            // invalidate may only be called on the UI thread; postInvalidate queues the same
            // redraw from any other thread.
            invalidate();
        }
        else
        {
            postInvalidate();
        }


    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Background
        paint.setShader(saturationShader);
        // The saturation gradient paints from white to the full hue, left to right. The value
        // gradient drawn over it fades from transparent at the top to opaque black at the bottom,
        // which darkens the lower part. The corner radius is 2 dp.
        canvas.drawRoundRect(gradientRect, 2 * density, 2 * density, paint);
        paint.setShader(valueShader);
        canvas.drawRoundRect(gradientRect, 2 * density, 2 * density, paint);

        // Coordinates
        float x = saturation;
        float y = value;

        // Indicator (the thumb)
        if (thumbBitmap != null)
        {
            // Centres the thumb bitmap on the picked point. For example, with gradientRect running
            // from 10 to 210, saturation 0.5 and a 48 px wide thumb, px = 10 + 100 - 24 = 86.
            float px = gradientRect.left + (x * gradientRect.width()) - (thumbBitmap.getWidth() / 2f);
            float py = gradientRect.top + (y * gradientRect.height()) - (thumbBitmap.getHeight() / 2f);
            canvas.drawBitmap(thumbBitmap, px, py, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int old_width, int old_height)
    {
        super.onSizeChanged(w, h, old_width, old_height);

        // Work out the rectangle size
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = w - getPaddingRight();
        float bottom = h - getPaddingBottom();
        // contentRect is the view minus its padding, and gradientRect copies it, so the square
        // fills the padded area.
        contentRect.set(left, top, right, bottom);

        gradientRect.set(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);

        // Indicator (the thumb)
        final float shadowRadius = 3f * density;
        final float strokeWidth = 2f * density;
        final float ovalRadius = 9f * density;
        // At density 2 this gives shadowRadius 6, stroke 4, ovalRadius 18, width (18 + 6) × 2 = 48
        // and height 4 × 2 + 48 = 56 px, with the oval at (6, 10, 42, 46). The extra height leaves
        // room for the shadow, which is shifted down by the stroke width.
        final float width = (ovalRadius + shadowRadius) * 2;
        final float height = strokeWidth * 2 + width;

        RectF ovalRect = new RectF(shadowRadius, height / 2 - ovalRadius, width - shadowRadius, height / 2 + ovalRadius);

        // A new bitmap is made on every size change. It is cleared to transparent so that only the
        // ring and its shadow show.
        thumbBitmap = Bitmap.createBitmap((int) Math.ceil(width), (int) Math.ceil(height), Bitmap.Config.ARGB_8888);
        thumbBitmap.eraseColor(Color.TRANSPARENT);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        // A half-transparent black shadow, offset downward by the stroke width.
        paint.setShadowLayer(shadowRadius, 0, strokeWidth, 0x7F000000);

        Canvas thumbCanvas = new Canvas(thumbBitmap);
        thumbCanvas.drawOval(ovalRect, paint);
        // end of indicator
        updateShaders();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();

        // Maps the touch to fractions of the square. For example, gradientRect left 10, width 200
        // and x = 110 give 0.5. Touches outside the square are clamped to the nearest edge below.
        float saturation = (x - gradientRect.left) / gradientRect.width();
        float value = (y - gradientRect.top) / gradientRect.height();

        // Range check...
        if (saturation < 0)
        {
            saturation = 0;
        }
        else if (saturation > 1)
        {
            saturation = 1;
        }
        if (value < 0)
        {
            value = 0;
        }
        else if (value > 1)
        {
            value = 1;
        }

        this.saturation = saturation;
        this.value = value;

        if (listener != null)
        {
            int color = getColorSelection();
            ColorPickerView pickerView = (ColorPickerView) listener;
            pickerView.alphaView.setColor(color);
            pickerView.updateColor();
        }

        // notify: update the UI
        if (ThreadUtils.isMainThread())
        {
            invalidate();
        }
        else
        {
            postInvalidate();
        }

        // Returning true claims every event, ACTION_DOWN included, so the view keeps receiving the
        // move events of a drag.
        return true;
    }

    public final void updateShaders()
    {

        // vColors runs from fully transparent at the top to opaque black at the bottom.
        int[] vColors = {Color.HSVToColor(0x00, new float[]{hue, 1, 1}),
                Color.HSVToColor(0xFF, new float[]{hue, 1, 0})};

        // sColors runs from white (saturation 0) to the pure hue (saturation 1).
        int[] sColors = {Color.HSVToColor(0xFF, new float[]{hue, 0, 1}),
                Color.HSVToColor(0xFF, new float[]{hue, 1, 1})};
        saturationShader = new LinearGradient(gradientRect.left, gradientRect.top, gradientRect.right, gradientRect.top, sColors, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        valueShader = new LinearGradient(gradientRect.left, gradientRect.top, gradientRect.left, gradientRect.bottom, vColors, new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        // TileMode.
        // * CLAMP: stretch the edge
        // * REPEAT: repeat
        // * MIRROR: repeat the content mirrored
    }

    public int getColorSelection()
    {
        // Brightness is one minus value. For example, hue 0, saturation 1 and value 0 give opaque
        // red, while value 1 gives black whatever the hue.
        return Color.HSVToColor(new float[]{hue, saturation, 1 - value});
    }

    /**
     * @param color the colour
     */
    public void setColor(int color)
    {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);

        this.saturation = hsv[1];
        // Stores one minus brightness to match the y axis. For example, a colour with brightness
        // 0.25 puts the thumb three quarters of the way down.
        this.value = 1 - hsv[2];

        // gen false stops the listener from being pushed the colour that was just set, while the
        // shaders are still rebuilt and the view redrawn.
        setHue(hsv[0], false);

    }

    /**
     * An empty marker type; the listener is cast to ColorPickerView whenever it is notified.
     */
    public interface OnColorSelectedListener
    {
    }

    public void setListener(OnColorSelectedListener listener)
    {
        this.listener = listener;
    }
}
