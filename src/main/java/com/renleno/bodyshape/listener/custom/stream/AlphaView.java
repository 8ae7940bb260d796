/*
 * A slider for picking opacity from 0 to 255, drawn as a bar that fades the current colour from
 * transparent to opaque over a repeating checker tile. barRect, viewRect, density, drawIndicator
 * and the overridden onSliderChanged are inherited from SliderView. setColor and onSizeChanged
 * rebuild the shaders. Slider movement goes through onSliderChanged into setAlpha, which clamps
 * the value, redraws and, when notify is true, has the ColorPickerView listener recompute its
 * colour.
 */
package com.renleno.bodyshape.listener.custom.stream;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import body.shape.beauty.R;

import com.renleno.bodyshape.tools.ui.check.ColorPickerView;

import slider.SliderView;
import util.ThreadUtils;

public class AlphaView extends SliderView
{
    public interface OnAlphaChangedListener
    {
    }

    /**
     * Only its red, green and blue parts are used; its own alpha is dropped when the gradient is
     * built.
     */
    public int color = Color.TRANSPARENT;

    public OnAlphaChangedListener listener;

    public Shader gradientShader;
    public Shader checkerShader;

    public final Paint paint = new Paint();

    /**
     * Kept in the range 0 to 255; setAlpha clamps anything outside it.
     */
    public int alpha = 0x00;// 256 levels

    public AlphaView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);

        setWillNotDraw(false);
    }

    public final void updateShaders()
    {
        // Transparent to opaque
        int[] gradient = {Color.argb(0, Color.red(color), Color.green(color), Color.blue(color)),
                Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))};

        // A vertical gradient, transparent at barRect's top and opaque at its bottom.
        gradientShader = new LinearGradient(barRect.left, barRect.top, barRect.left, barRect.bottom, gradient, new float[]{0f, 1f}, Shader.TileMode.CLAMP);

        // Skipped while viewRect is still empty. In that case checkerShader stays null, and onDraw
        // draws no checker until the view has a size.
        if (viewRect.width() > 0)
        {
            // Background image that shows transparency (the checker tile)
            Resources res = getResources();
            int pixel = Math.round(16 * 2.5f);
            // pixel is round(16 × 2.5) = 40 dp. At density 2 the drawable is drawn into an 80 × 80
            // bitmap, and the 0.4 scale below turns it into a 32 × 32 tile repeated in both
            // directions.
            int bitmapWidth = Math.round(density * pixel);
            int bitmapHeight = Math.round(density * pixel);
            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            Canvas backCanvas = new Canvas(bitmap);
            Drawable backgroundTransparentDrawable = res.getDrawable(R.drawable.im_background_transparent_indentity);
            if (backgroundTransparentDrawable != null)
            {
                backgroundTransparentDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight);
                backgroundTransparentDrawable.draw(backCanvas);
            }

            float scale = 0.4f;
            Bitmap checkerTile = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
            checkerShader = new BitmapShader(checkerTile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }

    /**
     * @param alpha 0 transparent to 255 opaque (larger is more opaque)
     * @param notify
     */
    public void setAlpha(int alpha, boolean notify)
    {
        // Clamps to 0..255; for example, 300 becomes 255 and -5 becomes 0.
        if (alpha > 255)
        {
            alpha = 255;
        }
        else if (alpha < 0)
        {
            alpha = 0;
        }

        this.alpha = alpha;

        // notify: update the UI
        if (ThreadUtils.isMainThread())
        {
            invalidate();
        }
        else
        {
            postInvalidate();
        }

        // notify false lets a caller set the alpha without making the picker recompute. The
        // listener must be a ColorPickerView for this cast.
        if (listener != null && notify)
        {
            ((ColorPickerView) listener).updateColor();
        }
    }

    /**
     * 0 to 1 (transparent to opaque)
     *
     * @param alphaPercent
     */
    @Override
    public void onSliderChanged(float alphaPercent)
    {
        // Converts the slider's 0..1 fraction to 0..255 with rounding; for example, 0.5 gives
        // round(127.5) = 128.
        setAlpha(Math.round(0xFF * alphaPercent), true);
    }

    //[0~255] transparent to opaque
    public int getAlphaSelection()
    {
        return alpha;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // viewRect is reset to the current size on every draw.
        viewRect.set(0, 0, getWidth(), getHeight());

        // The checker is drawn first, so the translucent gradient drawn over it shows how
        // transparent each point is.
        if (checkerShader != null)
        {
            paint.setShader(checkerShader);
            canvas.drawRoundRect(barRect, density * 2, density * 2, paint);
        }

        paint.setShader(gradientShader);
        canvas.drawRoundRect(barRect, density * 2, density * 2, paint);

        // Position of the moving indicator.
        float alphaPercent = (float) alpha / 0xFF;
        // Reverses onSliderChanged's conversion; for example, alpha 128 gives about 0.502.
        drawIndicator(canvas, alphaPercent);
    }

    @Override
    public void onSizeChanged(int w, int h, int old_width, int old_height)
    {
        super.onSizeChanged(w, h, old_width, old_height);

        // Work out the rectangle size
        viewRect.set(0, 0, w, h);
        updateShaders();
    }

    /**
     * Sets the colour
     *
     * @param input the colour
     */
    public void setColor(int input)
    {
        color = input;

        updateShaders();
        // Calls invalidate directly, which the platform allows only on the UI thread, unlike the
        // thread check in setAlpha.
        invalidate();
    }

    public void setListener(OnAlphaChangedListener listener)
    {
        this.listener = listener;
    }
}
