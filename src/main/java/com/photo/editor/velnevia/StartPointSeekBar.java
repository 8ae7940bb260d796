/*
 * A custom View that draws a grey track, a coloured fill from value 0 (clamped into range) to the
 * thumb, and a white thumb circle. valueToX and trackTouch are inverse mappings between value and
 * x, both insetting the track by thumbRadius at each end. A touch goes through trackTouch, which
 * calls setProgress to clamp the value and then tells the listener the clamped value.
 */
package com.photo.editor.velnevia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider from minValue to maxValue whose fill runs from 0 (the start point) to the thumb. Only a
 * drag by the user reports to the listener; setProgress does not.
 */
public class StartPointSeekBar extends View {

    public double minValue = -50.0;
    public double maxValue = 50.0;
    /**
     * setProgress keeps this within minValue..maxValue. Changing the bounds later does not
     * re-clamp it until the next setProgress, which is why callers set the bounds first.
     */
    public double progress;
    public float lineHeight;
    public OnSeekBarChangeListener listener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Captured once in the constructor and used for the dp sizes.
     */
    public final float density;

    public StartPointSeekBar(Context context) {
        this(context, null);
    }

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // The default track thickness is 4 dp.
        lineHeight = 4 * density;
    }

    public interface OnSeekBarChangeListener {
        void onProgressChanged(StartPointSeekBar bar, double value);

        default void onStartTrackingTouch(StartPointSeekBar bar) {
        }

        default void onStopTrackingTouch(StartPointSeekBar bar) {
        }
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(double value) {
        // With a range of 0..100, setProgress(130) stores 100 and setProgress(−5) stores 0.
        progress = Math.max(minValue, Math.min(maxValue, value));
        invalidate();
    }

    public double getProgress() {
        return progress;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float thumbRadius() {
        // The thumb is at least 8 dp in radius and grows with a thicker track.
        return Math.max(lineHeight, 8 * density);
    }

    public float valueToX(double value) {
        float r = thumbRadius();
        // With a width of 300 px, r = 16 and a range of −50..50, the value 0 maps to 16 + 0.5 ×
        // 268 = 150, the centre.
        return (float) (r + (value - minValue) / (maxValue - minValue) * (getWidth() - 2 * r));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb's diameter plus the vertical padding; the width takes the
        // default size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius() * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = thumbRadius();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(lineHeight);
        paint.setColor(Color.GRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        // The fill starts at 0 clamped into range, so for 0..100 it begins at the left end and for
        // −50..50 at the centre.
        float zero = valueToX(Math.max(minValue, Math.min(maxValue, 0)));
        float thumb = valueToX(progress);
        paint.setColor(isEnabled() ? Color.parseColor("#fa326b") : Color.LTGRAY);
        canvas.drawLine(zero, cy, thumb, cy, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumb, cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false so the touch can reach other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // Stops scrolling parents from taking over a horizontal drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }

    public void trackTouch(float x) {
        float r = thumbRadius();
        // Inverts valueToX. With a width of 300 and r = 16, x = 150 gives (150 − 16) / 268 = 0.5,
        // which is value 0 on −50..50. Points inside the end insets give fractions outside 0..1
        // that setProgress clamps. A view no wider than the thumb always yields minValue.
        double fraction = getWidth() > 2 * r ? (x - r) / (getWidth() - 2 * r) : 0;
        setProgress(minValue + fraction * (maxValue - minValue));
        if (listener != null) {
            // The listener receives the clamped progress, not the raw value from the touch
            // position.
            listener.onProgressChanged(this, progress);
        }
    }
}
