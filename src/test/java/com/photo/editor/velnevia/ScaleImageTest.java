/*
 * Robolectric test of ScaleImage's touch handling. A single finger is reported to the touch
 * interface in bitmap coordinates. Once a second finger lands, the view reports action 2 at (-1,
 * -1) and treats further movement as a pinch that scales its image matrix. The event helper builds
 * multi-pointer MotionEvents from x,y pairs.
 */
package com.photo.editor.velnevia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScaleImageTest {

    @Test
    public void strokesArriveInBitmapCoordinatesAndASecondFingerTurnsThemIntoAZoom() {
        ScaleImage view = new ScaleImage(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 200);
        // 400x200 fits at 0.5, centred: 100 px rows of picture from y = 50
        view.setImageBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        // 0.5 is 200 / 400: the wider side decides the fit into the 200x200 view.
        assertEquals(0.5f, view.getCalculatedMinScale(), 1e-4);
        List<float[]> touches = new ArrayList<>();
        view.setOnTouchInterface((action, x, y, pressure) -> touches.add(new float[]{action, x, y}));

        // View point (100, 100) maps to bitmap x = 100 / 0.5 = 200 and y = (100 - 50) / 0.5 = 100,
        // which is the first reported touch.
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index shifted into the action marks pointer 1 as the one going down.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 120, 100));
        // The fingers go from 20 px apart (100 and 120) to 60 px apart (80 and 140), a factor of
        // 3, so the scale becomes 0.5 × 3 = 1.5.
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 80, 100, 140, 100));

        assertArrayEquals(new float[]{0, 200, 100}, touches.get(0), 1e-3f);
        assertArrayEquals(new float[]{2, -1, -1}, touches.get(1), 1e-3f);
        // The pinch move itself is not reported as a touch, so only the first touch and the
        // action-2 report arrive.
        assertEquals(2, touches.size());
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        assertEquals(1.5f, values[Matrix.MSCALE_X], 1e-3);
    }

    /**
     * Each x,y pair becomes one pointer; pointer i gets id i and pressure 1.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        // Down and event time are both 0, x and y precision 1, and meta state, buttons, device,
        // edge flags, source and flags all 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
