/*
 * Holds the height tool's mutable state and redraws its canvas from it. The seek bar listener
 * turns each slider move into stretch, which rescales the band and reports the new layout. At the
 * start of a change, the bitmap is cut into top, band and bottom copies. Later moves scale only
 * the saved band, so repeated moves do not compound. Callers must set bitmap, canvas, changed, the
 * three previews, previewLayout and listener before the first move.
 */
package app.bodyshape.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.photo.editor.velnevia.StartPointSeekBar;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The height tool's stretch engine behind its slider. bitmap holds the picture in rows imageOffset
 * to height - imageOffset; the band is rows cropTop to cropTop + cropHeight. A change scales the
 * band by the slider value (-50..50: from half to one and a half times) and redraws the part above,
 * the band and the part below centred, so the picture grows or shrinks by as many rows as the band.
 * startOffset, startCropTop and startCropHeight keep the offset, band top and band height the
 * change started from; listener gets the new offset and band.
 */
public class SlimState {

    public int cropTop;
    public int imageOffset;
    public int bitmapWidth;
    public int cropHeight;
    public int minGap;
    /**
     * The last slider value applied, from -50 to 50.
     */
    public int progress;
    public int startOffset;
    public int startCropHeight;
    public int startCropTop;

    public Canvas canvas;
    public Bitmap bitmap;
    public Bitmap topPart;
    public Bitmap middlePart;
    public Bitmap bottomPart;
    public Bitmap stretchedPart;
    /** True from the first change until the tool records it as a step and clears it. */
    public AtomicBoolean changed;

    public LinearLayout previewLayout;
    public ImageView topPreview;
    public ImageView middlePreview;
    public ImageView bottomPreview;
    public Listener listener;

    public interface Listener {
        void onBandChanged(int imageOffset, int cropTop, int cropHeight);
    }

    public StartPointSeekBar.OnSeekBarChangeListener seekBarListener = new StartPointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar bar, double value) {
            // Slider values are doubles; rounding gives the whole number stretch expects, for
            // example 12.6 becomes 13.
            stretch((int) Math.round(value));
        }

        @Override
        public void onStartTrackingTouch(StartPointSeekBar bar) {
            // The part previews show only while the slider is held.
            previewLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStopTrackingTouch(StartPointSeekBar bar) {
            previewLayout.setVisibility(View.INVISIBLE);
        }
    };

    public void stretch(int value) {
        if (!changed.get()) {
            // A new change starts from the picture as it is now, cut once into its three parts.
            startOffset = imageOffset;
            startCropTop = cropTop;
            startCropHeight = cropHeight;
            // Rows below the band. With height 1000, offset 100, cropTop 400 and cropHeight 200,
            // this is 300.
            int bottomRows = bitmap.getHeight() - imageOffset - cropTop - cropHeight;
            // No top copy is made when the band starts at the picture's first row, since creating
            // a bitmap 0 rows tall throws.
            topPart = cropTop > imageOffset ? Bitmap.createBitmap(bitmap, 0, imageOffset, bitmapWidth, cropTop - imageOffset) : null;
            middlePart = Bitmap.createBitmap(bitmap, 0, cropTop, bitmapWidth, cropHeight);
            bottomPart = bottomRows > 0 ? Bitmap.createBitmap(bitmap, 0, cropTop + cropHeight, bitmapWidth, bottomRows) : null;
            changed.set(true);
        } else if (stretchedPart != middlePart) {
            stretchedPart.recycle();
        }
        progress = value;
        // Half the growth goes above the picture and half below, so it never passes the padding
        // rows, and the band keeps at least 2 × minGap + 1 rows.
        int half = Math.max(Math.min(0, (2 * minGap + 1 - startCropHeight) / 2),
                Math.min(startOffset, Math.round(startCropHeight * value / 200f)));
        // half is the number of rows added on each side, capped by startOffset above and by the
        // minimum band below. For example, with startOffset 100, startCropHeight 200 and minGap
        // 10, value 50 gives half 50: offset 50, band from 350, 300 tall. Value -50 gives half
        // -50: offset 150, band from 450, 100 tall. With minGap 60 the floor is (121 - 200) / 2 =
        // -39, so -50 is held at -39 and the band keeps 122 rows.
        imageOffset = startOffset - half;
        cropTop = startCropTop - half;
        cropHeight = startCropHeight + 2 * half;
        // The band is always scaled from the copy taken at the change's start, so each move is
        // measured from that start.
        stretchedPart = Bitmap.createScaledBitmap(middlePart, bitmapWidth, cropHeight, true);
        // The canvas is cleared first, so rows freed by a shrink become transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (topPart != null) {
            // The top part keeps its height and moves with the offset, ending exactly at the new
            // cropTop.
            canvas.drawBitmap(topPart, 0, imageOffset, null);
        }
        canvas.drawBitmap(stretchedPart, 0, cropTop, null);
        if (bottomPart != null) {
            // The bottom starts right under the scaled band, so it shifts by half: 650 instead of
            // 600 in the example above.
            canvas.drawBitmap(bottomPart, 0, cropTop + cropHeight, null);
        }
        // A null part clears its preview.
        topPreview.setImageBitmap(topPart);
        middlePreview.setImageBitmap(stretchedPart);
        bottomPreview.setImageBitmap(bottomPart);
        // listener must be set, since it is called on every move.
        listener.onBandChanged(imageOffset, cropTop, cropHeight);
    }
}
