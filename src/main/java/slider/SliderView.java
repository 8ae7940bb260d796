/*
 * Base for a vertical slider view. onSizeChanged lays out barRect inside the view. onTouchEvent
 * maps each touch's y to a position within barRect and passes it, clamped to 0 to 1, to
 * onSliderChanged. drawIndicator paints the white outlined marker at a given position for
 * subclasses to call while drawing.
 */
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bar slider: the top of barRect is 0, the bottom 1. Subclasses draw the bar and get
 * every touch as onSliderChanged.
 */
public abstract class SliderView extends View
{
    public final RectF barRect = new RectF();
    public final RectF viewRect = new RectF();
    public final float density;
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Every size below is in dp multiplied by density, so it looks the same on any screen.
        density = getResources().getDisplayMetrics().density;
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeWidth(2 * density);
        indicatorPaint.setColor(Color.WHITE);
        // The half-transparent black shadow gives the white outline a dark edge so it stays
        // visible on light bars.
        indicatorPaint.setShadowLayer(2 * density, 0, 0, 0x7F000000);
    }

    // 0~1 from the top of the bar to its bottom
    public abstract void onSliderChanged(float percent);

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRect.set(0, 0, w, h);
        // The indicator sticks out of the bar by 2dp at the sides and 4dp at the ends.
        barRect.set(2 * density, 4 * density, w - 2 * density, h - 4 * density);
    }

    public void drawIndicator(Canvas canvas, float percent)
    {
        // Example: a bar from 8 to 208 px with percent 0.25 puts y at 58.
        float y = barRect.top + percent * barRect.height();
        float half = 3 * density;
        // The marker spans the view width less one dp on each side and is 6dp tall, centred on y.
        canvas.drawRoundRect(new RectF(viewRect.left + density, y - half, viewRect.right - density, y + half),
                density, density, indicatorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Example: barRect top 10 and height 200 with a touch at y 260 gives 1.25, clamped to 1; a
        // touch above the bar gives a negative value, clamped to 0.
        float percent = (event.getY() - barRect.top) / barRect.height();
        onSliderChanged(Math.max(0f, Math.min(1f, percent)));
        // Returning true claims every touch, moves included, so a drag keeps reporting positions.
        return true;
    }
}
