/*
 * The slider listener divides its value by 50 and calls warp. warp runs capture only while pending
 * is false, so region, grid, left and top are set once per step and reused by every later move.
 * Each move rebuilds vertices from the untouched grid, paints region and then the mesh onto canvas
 * at left and top, and invalidates scaleImage. Nothing is carried over from earlier moves, so
 * successive slider values replace each other instead of adding up. canvas, container, scaleImage,
 * bitmap, pending and trackingListener are set from outside and must be in place before the slider
 * moves.
 */
package warp;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.photo.editor.velnevia.ScaleImage;
import com.photo.editor.velnevia.StartPointSeekBar;

import java.util.concurrent.atomic.AtomicBoolean;

import seekbar.SeekBarListener;

/**
 * Box warp driven by a slider (-50..50). The first move after a stored step copies the part of
 * bitmap under container (the box, in scaleImage's view coordinates) into region and lays a mesh
 * over it; every move then redraws that region through the mesh, its vertices pushed by the slider
 * value. The box edges stay put. By default the content is pushed sideways from the box's centre
 * line (widened for positive values, narrowed for negative ones); with bulge it is pushed out from
 * the box's centre (enlarged or shrunk).
 */
public class WarpTool {
    /**
     * Cells per side of the mesh: 20 gives 21 × 21 = 441 vertices, so grid and vertices hold 882
     * floats each.
     */
    public static final int MESH = 20;

    public Canvas canvas;
    public ConstraintLayout container;
    public ScaleImage scaleImage;
    public Bitmap bitmap;
    /** Set once a warp is drawn; the tool stores it as a step and clears it. */
    public AtomicBoolean pending;
    /** The box region before the warp: the mesh's source, and the tool's step file. */
    public Bitmap region;
    /**
     * Displaced copy of grid in region coordinates, rewritten on every warp and handed to
     * drawBitmapMesh.
     */
    public float[] vertices;
    /**
     * Flat vertex positions, an x then a y per vertex, row by row; every warp starts from these,
     * so moves never compound.
     */
    public float[] grid;
    /** Where the region sits on bitmap. */
    public float left;
    public float top;
    /**
     * These must not change between capture and warp, since grid's length and drawBitmapMesh's
     * cell counts both come from them.
     */
    public int meshWidth = MESH;
    public int meshHeight = MESH;
    public boolean bulge;
    public SeekBarListener trackingListener;

    public StartPointSeekBar.OnSeekBarChangeListener seekBarChangeListener = new StartPointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(StartPointSeekBar bar, double value) {
            // Maps the slider's -50..50 to an amount of -1..1; for example 25 gives 0.5.
            warp((float) (value / 50.0));
        }

        @Override
        public void onStartTrackingTouch(StartPointSeekBar bar) {
            // Touch start and end go to trackingListener, which must be set before the slider is
            // touched.
            trackingListener.onStartTracking(bar);
        }

        @Override
        public void onStopTrackingTouch(StartPointSeekBar bar) {
            trackingListener.onStopTracking(bar);
        }
    };

    /** Copies the region under the box; false when the box holds no part of the picture. */
    public boolean capture() {
        // Gives the box's offset from scaleImage in view pixels; toBitmapX and toBitmapY then turn
        // that offset into bitmap pixels.
        float x = container.getX() - scaleImage.getX();
        float y = container.getY() - scaleImage.getY();
        int x0 = Math.max(0, (int) scaleImage.toBitmapX(x));
        int y0 = Math.max(0, (int) scaleImage.toBitmapY(y));
        // The start is truncated and the end rounded up, so the copy covers every pixel the box
        // touches, and both are clipped to the bitmap. For example, a box spanning 10.4 to 50.2 in
        // bitmap units copies columns 10 to 50, a width of 41.
        int x1 = Math.min(bitmap.getWidth(), (int) Math.ceil(scaleImage.toBitmapX(x + container.getLayoutParams().width)));
        int y1 = Math.min(bitmap.getHeight(), (int) Math.ceil(scaleImage.toBitmapY(y + container.getLayoutParams().height)));
        // Under 2 pixels either way, which includes a box wholly off the picture whose clipped end
        // falls at or before its start, returns before any field changes.
        if (x1 - x0 < 2 || y1 - y0 < 2) {
            return false;
        }
        region = Bitmap.createBitmap(bitmap, x0, y0, x1 - x0, y1 - y0);
        left = x0;
        top = y0;
        grid = new float[(meshWidth + 1) * (meshHeight + 1) * 2];
        int index = 0;
        for (int row = 0; row <= meshHeight; row++) {
            for (int col = 0; col <= meshWidth; col++) {
                // Vertices run evenly from 0 to the region's full width and height, so the mesh
                // covers region exactly; for a 100-pixel-wide region the columns fall every 5
                // pixels.
                grid[index++] = (x1 - x0) * col / (float) meshWidth;
                grid[index++] = (y1 - y0) * row / (float) meshHeight;
            }
        }
        // A separate array, so writing vertices in warp never alters grid.
        vertices = grid.clone();
        return true;
    }

    /** amount runs from -1 to 1. */
    public void warp(float amount) {
        // While pending is true, the region already captured is reused. If capture fails, nothing
        // is drawn, pending stays false and this move's amount is dropped.
        if (!pending.get() && !capture()) {
            return;
        }
        float w = region.getWidth();
        float h = region.getHeight();
        // In the sideways case only x moves. sin(2πu) is zero at u 0, 0.5 and 1, and sin(πv) is
        // zero at v 0 and 1. At u 0.25, v 0.5 with amount 1, a vertex of a 100-wide region moves
        // 60/(2π) ≈ 9.5 pixels left, while its mirror at u 0.75 moves right.
        for (int i = 0; i < grid.length; i += 2) {
            float u = grid[i] / w;
            float v = grid[i + 1] / h;
            if (bulge) {
                // Out from the centre, most in the middle and none at the box's inscribed ellipse.
                float dx = 2 * u - 1;
                float dy = 2 * v - 1;
                float d = (float) Math.sqrt(dx * dx + dy * dy);
                // The scale factor falls off with the square of the distance from the centre. With
                // amount 1 it is 1.8 at the centre, 1.2 at d 0.5, and 1 from the ellipse outward,
                // so edge midpoints (d 1) and corners (d √2) stay fixed.
                float factor = d < 1 ? 1 + 0.8f * amount * (1 - d) * (1 - d) : 1;
                vertices[i] = w / 2 + (grid[i] - w / 2) * factor;
                vertices[i + 1] = h / 2 + (grid[i + 1] - h / 2) * factor;
            } else {
                // Sideways from the centre line, none at the box's sides, top and bottom.
                vertices[i] = grid[i] - 0.6f * amount * w * (float) (Math.sin(2 * Math.PI * u) * Math.sin(Math.PI * v) / (2 * Math.PI));
            }
        }
        // The original region is painted back first. Each move then replaces the previous warp,
        // and wherever a shrinking mesh no longer reaches, the original pixels show.
        canvas.drawBitmap(region, left, top, null);
        canvas.save();
        // Vertices are in region coordinates, so the canvas is moved to the region's place on
        // bitmap for the mesh and restored afterwards.
        canvas.translate(left, top);
        canvas.drawBitmapMesh(region, meshWidth, meshHeight, vertices, 0, null, 0, null);
        canvas.restore();
        // Makes the next move skip capture; the flag is cleared outside.
        pending.set(true);
        scaleImage.invalidate();
    }
}
