/*
 * Holds the warp mesh's state and draws sourceBitmap, deformed by meshVerts, onto canvasBitmap
 * through a Canvas made once in the constructor. MeshLoadTask fills the layout fields (sizes, cell
 * size, vertices, radius). applyDeltas shifts a rectangle of vertices by stored offsets and
 * redraws the whole mesh. The two paints are set up as white 3 px strokes, with the circle paint
 * as an outline only.
 */
package app.warp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * The refine tool's mesh: meshWidth × meshHeight cells over sourceBitmap, drawn through meshVerts
 * onto canvasBitmap. MeshLoadTask lays the mesh out; the tool moves its vertices along a stroke.
 */
public class ImageWarper {

    /** Set while a listener is attached: the tool shows the stroke and keeps its history. */
    public interface WarpStartListener {
    }

    public interface WarpUpdateListener {
    }

    public boolean warping;
    public float startX;
    public float startY;
    /** The brush radius in bitmap pixels. */
    public float radius;
    /** Stroke length that moves a vertex at the stroke start by one cell. */
    public float distanceScale;
    public float cellWidth;
    public float cellHeight;
    public int meshWidth;
    public int meshHeight;
    public float[] meshVerts;
    /** canvasBitmap as it was when the stroke started, without the stroke marks. */
    public Bitmap snapshot;
    public Bitmap canvasBitmap;
    public Bitmap sourceBitmap;
    public Canvas canvas;
    public Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public WarpStartListener startListener;
    public WarpUpdateListener updateListener;

    public ImageWarper(Bitmap working, Bitmap source) {
        canvasBitmap = working;
        sourceBitmap = source;
        // The Canvas draws straight into the working bitmap, so every later draw changes
        // canvasBitmap in place. Android requires that bitmap to be mutable.
        canvas = new Canvas(working);
        // Stroke style makes circles outlines instead of filled discs. Lines are drawn as strokes
        // whatever the style.
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStrokeWidth(3);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(3);
    }

    /**
     * Adds sign × deltas[row - sy][col - sx] to the vertices in columns sx..ex and rows sy..ey and
     * redraws the picture through the mesh: -1 takes a stroke back, 1 puts it again.
     */
    public void applyDeltas(int sx, int sy, int ex, int ey, float[][][] deltas, int sign) {
        for (int row = sy; row <= ey; row++) {
            for (int col = sx; col <= ex; col++) {
                // This follows the row-major x,y layout that MeshLoadTask builds. With meshWidth
                // 40, row 2 and col 3, (41 × 2 + 3) × 2 = 170, so x is at 170 and y at 171.
                int index = ((meshWidth + 1) * row + col) * 2;
                // deltas is indexed from the rectangle's top-left corner, so it must hold at least
                // (ey − sy + 1) rows of (ex − sx + 1) columns.
                meshVerts[index] += sign * deltas[row - sy][col - sx][0];
                meshVerts[index + 1] += sign * deltas[row - sy][col - sx][1];
            }
        }
        // The whole mesh is redrawn from the unchanged source, with no vertex colours and zero
        // offsets, not just the moved rectangle.
        canvas.drawBitmapMesh(sourceBitmap, meshWidth, meshHeight, meshVerts, 0, null, 0, null);
    }
}
