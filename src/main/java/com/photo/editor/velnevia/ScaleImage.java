/*
 * Keeps its own Matrix, which getImageMatrix returns, and draws the drawable through it in onDraw
 * after offsetting by the padding. The picture is refitted at the minimum scale when a bitmap of a
 * new size arrives, and on resize unless fitLocked. Touches run a small state machine across
 * events: one finger is forwarded to OnTouchInterface in bitmap coordinates via toBitmapX/Y. A
 * second finger ends that stroke and starts a pinch. savedState, startDistance and startX/Y carry
 * the gesture's starting point. Zoom is clamped between the fit scale and eight times it.
 */
package com.photo.editor.velnevia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that fits its picture (the minimum scale), zooms and pans it with two fingers, and
 * hands single-finger touches to an OnTouchInterface in bitmap coordinates.
 */
public class ScaleImage extends AppCompatImageView {

    /** Scratch buffer for the nine matrix values; callers read and write it through getImageMatrix(). */
    public float[] matrixValues = new float[9];
    /** The matrix when the running two-finger gesture started; null when none runs. */
    public Matrix savedState;

    public Matrix matrix = new Matrix();
    public boolean zoomEnabled = true;
    /** While true the picture keeps the matrix a tool set, even when the view is resized. */
    public boolean fitLocked;
    public OnTouchInterface onTouchInterface;
    public OnScaleAndMoveInterface onScaleAndMoveInterface;
    /**
     * Set at ACTION_DOWN when a listener exists. It stays true until up, cancel or a second
     * finger, and moves are forwarded only while it is true.
     */
    public boolean forwarding;
    /**
     * startDistance is the finger spacing when the pinch began. startX/startY is its midpoint in
     * view coordinates.
     */
    public float startDistance, startX, startY;
    /**
     * The −1 values never match a real size, so the first bitmap always triggers a fit.
     */
    public int drawableWidth = -1, drawableHeight = -1;

    public ScaleImage(Context context) {
        this(context, null);
    }

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type stops the superclass from repositioning the picture. onDraw draws with
        // this class's own matrix anyway.
        setScaleType(ScaleType.MATRIX);
    }

    /** Single touches: action 0 = down, 1 = move, 2 = up; x == -1 means the touch ended without a usable point. */
    public interface OnTouchInterface {
        void onTouch(int action, float x, float y, float pressure);
    }

    /** Told the two finger positions on every zoom or pan step. */
    public interface OnScaleAndMoveInterface {
        void onScaleAndMove(float x1, float y1, float x2, float y2);
    }

    public void setOnTouchInterface(OnTouchInterface onTouchInterface) {
        this.onTouchInterface = onTouchInterface;
    }

    public void setOnScaleAndMoveInterface(OnScaleAndMoveInterface onScaleAndMoveInterface) {
        this.onScaleAndMoveInterface = onScaleAndMoveInterface;
    }

    public void setGestureModes(boolean zoomEnabled, boolean fitLocked) {
        this.zoomEnabled = zoomEnabled;
        this.fitLocked = fitLocked;
        savedState = null;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The zoom survives a bitmap of the same size (compare, undo); another size is fitted anew.
        Drawable d = getDrawable();
        // For example, a compare bitmap of the same size keeps the zoom, while an 800×600 photo
        // after a 1000×750 one is refitted. A null drawable leaves the stored size and the matrix
        // alone.
        if (d != null && (d.getIntrinsicWidth() != drawableWidth || d.getIntrinsicHeight() != drawableHeight)) {
            drawableWidth = d.getIntrinsicWidth();
            drawableHeight = d.getIntrinsicHeight();
            resetMatrix();
        }
    }

    @Override
    public Matrix getImageMatrix() {
        // Returns the live field, so a caller that changes it changes what is drawn on the next
        // invalidate.
        return matrix;
    }

    /** Redraws the picture after its bitmap changed. */
    public void refresh() {
        invalidate();
    }

    /** The scale at which the whole picture fits inside the padded view. */
    public float getCalculatedMinScale() {
        Drawable d = getDrawable();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the width is 0, so the scale falls back to 1 until onSizeChanged refits.
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || w <= 0 || h <= 0) {
            return 1f;
        }
        // For a padded area of 1080×1500 and a 2000×1000 bitmap, the result is min(0.54, 1.5) =
        // 0.54.
        return Math.min(w / d.getIntrinsicWidth(), h / d.getIntrinsicHeight());
    }

    /** Fits the picture at the minimum scale, centred. */
    public void resetMatrix() {
        savedState = null;
        Drawable d = getDrawable();
        matrix.reset();
        if (d != null) {
            float scale = getCalculatedMinScale();
            matrix.postScale(scale, scale);
            // The spare space is halved on each axis, in coordinates relative to the padded area
            // because onDraw adds the padding. Continuing the 0.54 example: (1080 − 1080) / 2 = 0
            // horizontally and (1500 − 540) / 2 = 480 vertically.
            matrix.postTranslate((getWidth() - getPaddingLeft() - getPaddingRight() - scale * d.getIntrinsicWidth()) / 2f,
                    (getHeight() - getPaddingTop() - getPaddingBottom() - scale * d.getIntrinsicHeight()) / 2f);
        }
        invalidate();
    }

    /** Bitmap x to view x. */
    public float toViewX(float x) {
        matrix.getValues(matrixValues);
        // The padding is added because onDraw translates by it before applying the matrix.
        return getPaddingLeft() + matrixValues[Matrix.MSCALE_X] * x + matrixValues[Matrix.MTRANS_X];
    }

    public float toBitmapX(float x) {
        matrix.getValues(matrixValues);
        // Inverts toViewX, which is valid because this class only ever puts scale and translation
        // in the matrix. With scale 0.54, translation 0 and no padding, a touch at x = 540 maps to
        // bitmap x = 1000.
        return (x - getPaddingLeft() - matrixValues[Matrix.MTRANS_X]) / matrixValues[Matrix.MSCALE_X];
    }

    public float toBitmapY(float y) {
        matrix.getValues(matrixValues);
        return (y - getPaddingTop() - matrixValues[Matrix.MTRANS_Y]) / matrixValues[Matrix.MSCALE_Y];
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // While fitLocked is set, a resize keeps whatever matrix a tool has set.
        if (!fitLocked) {
            resetMatrix();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Saving and restoring keeps the padding offset and the matrix from leaking into later
        // drawing on this canvas. super.onDraw is not called, so the drawable is drawn only here.
        int count = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.concat(matrix);
        d.draw(canvas);
        canvas.restoreToCount(count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no picture lets the touch fall through to views behind.
        if (getDrawable() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The decision is made once per gesture: a listener set mid-gesture receives
                // nothing until the next down.
                forwarding = onTouchInterface != null;
                if (forwarding) {
                    onTouchInterface.onTouch(0, toBitmapX(event.getX()), toBitmapY(event.getY()), event.getPressure());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger is ignored. With zoom off, the second finger leaves the
                // one-finger stroke running.
                if (!zoomEnabled || event.getPointerCount() != 2) {
                    break;
                }
                // A second finger turns the stroke into a zoom: the stroke ends without a point.
                if (forwarding) {
                    forwarding = false;
                    onTouchInterface.onTouch(2, -1f, -1f, 0f);
                }
                // Each move rebuilds the matrix from this copy, so zoom steps never compound.
                savedState = new Matrix(matrix);
                startDistance = distance(event);
                startX = (event.getX(0) + event.getX(1)) / 2f;
                startY = (event.getY(0) + event.getY(1)) / 2f;
                break;
            case MotionEvent.ACTION_MOVE:
                if (forwarding) {
                    onTouchInterface.onTouch(1, toBitmapX(event.getX()), toBitmapY(event.getY()), event.getPressure());
                } else if (savedState != null && event.getPointerCount() >= 2 && startDistance > 0) {
                    float minScale = getCalculatedMinScale();
                    savedState.getValues(matrixValues);
                    // The target scale is clamped first, then turned into a factor on the saved
                    // scale. With a saved scale of 0.54 and fingers spreading from 200 to 400 px,
                    // the target is 1.08, within [0.54, 4.32], so the factor is 2. A pinch-in
                    // below 0.54 clamps to a factor of 1.
                    float scale = Math.max(minScale, Math.min(minScale * 8f,
                            matrixValues[Matrix.MSCALE_X] * distance(event) / startDistance)) / matrixValues[Matrix.MSCALE_X];
                    matrix.set(savedState);
                    // The pivot is shifted by the padding because the matrix works in padded-area
                    // coordinates.
                    matrix.postScale(scale, scale, startX - getPaddingLeft(), startY - getPaddingTop());
                    // Pans by how far the finger midpoint has moved since the pinch began.
                    matrix.postTranslate((event.getX(0) + event.getX(1)) / 2f - startX, (event.getY(0) + event.getY(1)) / 2f - startY);
                    invalidate();
                    if (onScaleAndMoveInterface != null) {
                        onScaleAndMoveInterface.onScaleAndMove(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the pinch. The finger left down does nothing until
                // all fingers lift, since forwarding is already false.
                savedState = null;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (forwarding) {
                    boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                    // A cancel has no usable point, so it reports −1 as the interface describes.
                    onTouchInterface.onTouch(2, up ? toBitmapX(event.getX()) : -1f, up ? toBitmapY(event.getY()) : -1f, event.getPressure());
                }
                forwarding = false;
                savedState = null;
                break;
            default:
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Reads only pointers 0 and 1, so callers must check that two pointers exist.
     */
    public static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
