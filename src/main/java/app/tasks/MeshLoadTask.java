/*
 * Builds a regular grid of mesh vertices over the warper's source bitmap and stores the grid and
 * the starting brush radius in the editor's ImageWarper, then posts the view wiring to the
 * handler's thread. The mesh fields are all written before the post, and the posted block clears
 * activity.busy and dismisses the dialog last. The UI therefore becomes usable only once the grid
 * exists and every listener is attached. The slider listener and the initial radius share one
 * formula, so the radius always equals cellWidth × (1 + slider / 10).
 */
package app.tasks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import body.shape.beauty.R;

import com.photo.editor.velnevia.StartPointSeekBar;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import app.velnevia.PreviewTouchListener;
import app.velnevia.VelneViaEditor;
import app.warp.ImageWarper;

/**
 * Lays the refine tool's mesh over its picture off the main thread (about CELLS cells along the
 * long side), then sets the tool's controls up on the handler's thread: the slider picks the brush
 * radius, and the tool takes the picture's touches, undo, redo, cancel, done and compare.
 */
public final class MeshLoadTask implements Runnable {
    public static final int CELLS = 40;
    /** The brush radius the slider starts at, in tenths of a cell above one cell. */
    public static final int START_RADIUS = 30;

    public final VelneViaEditor editor;
    public final Handler handler;
    /** 1: the refine tool, the only kind there is. */
    public final int kind;

    public MeshLoadTask(VelneViaEditor editor, Handler handler, int kind) {
        this.editor = editor;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        final ImageWarper warper = editor.meshEditor;
        Bitmap source = warper.sourceBitmap;
        // Cells are square before rounding: a 1000×600 bitmap gives cell = 25, so the mesh is
        // 40×24 cells of 25×25 px. A 1000×610 bitmap gives 610 / 25 = 24.4, which rounds to 24
        // rows, and cellHeight becomes 610 / 24 ≈ 25.4, so the grid still covers the bitmap
        // exactly.
        float cell = Math.max(source.getWidth(), source.getHeight()) / (float) CELLS;
        // The floor of one cell matters for very thin bitmaps: in a 1000×10 bitmap, 10 / 25 = 0.4
        // rounds to 0, and the max keeps one row.
        int meshWidth = Math.max(1, Math.round(source.getWidth() / cell));
        int meshHeight = Math.max(1, Math.round(source.getHeight() / cell));
        float cellWidth = source.getWidth() / (float) meshWidth;
        float cellHeight = source.getHeight() / (float) meshHeight;
        // Holds (meshWidth + 1) × (meshHeight + 1) points, row by row, each as x then y. A 40×24
        // mesh needs 41 × 25 × 2 = 2050 floats. ImageWarper.applyDeltas indexes this same layout.
        float[] verts = new float[(meshWidth + 1) * (meshHeight + 1) * 2];
        int index = 0;
        for (int row = 0; row <= meshHeight; row++) {
            for (int col = 0; col <= meshWidth; col++) {
                // The last column (col = meshWidth) lands exactly on the bitmap width, and the
                // last row on its height, so the mesh spans the whole picture.
                verts[index++] = col * cellWidth;
                verts[index++] = row * cellHeight;
            }
        }
        warper.meshWidth = meshWidth;
        warper.meshHeight = meshHeight;
        warper.cellWidth = cellWidth;
        warper.cellHeight = cellHeight;
        // A vertex at the stroke start moves as far as the stroke goes.
        warper.distanceScale = cellWidth;
        warper.meshVerts = verts;
        // This uses the same formula as the slider listener below, so a radius set here matches
        // the slider at START_RADIUS. A slider value of 30 gives 4 cells, which is 100 px when
        // cells are 25 px.
        warper.radius = cellWidth * (1 + START_RADIUS / 10f);
        // Everything in this block touches views, so it runs on the handler's thread rather than
        // the worker thread that built the mesh.
        handler.post(new Runnable() {
            @Override
            public void run() {
                VelneViaActivity activity = editor.activity;
                editor.seekBar = activity.findViewById(R.id.SWTI_seekbar);
                editor.cancelButton = activity.findViewById(R.id.mCancelButton);
                editor.doneButton = activity.findViewById(R.id.mDoneButton);
                editor.controlLayout = activity.findViewById(R.id.mBottomUtils);
                // The slider runs 0..100 here (brush radius); closing puts back -50..50 and the icons.
                editor.seekBar.minValue = 0.0;
                editor.seekBar.maxValue = 100.0;
                // setProgress does not call the listener, so the radius set before the post stays
                // in force until the user drags.
                editor.seekBar.setProgress(START_RADIUS);
                editor.seekBar.setOnSeekBarChangeListener(new StartPointSeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(StartPointSeekBar bar, double value) {
                        // The slider's range of 0..100 gives a brush of 1 to 11 cells: 0 gives
                        // cellWidth and 100 gives 11 × cellWidth.
                        warper.radius = warper.cellWidth * (1 + (float) value / 10f);
                    }
                });
                activity.findViewById(R.id.SWTI_1).setVisibility(View.GONE);
                activity.findViewById(R.id.SWTI_2).setVisibility(View.GONE);
                editor.cancelButton.setOnClickListener(editor);
                editor.doneButton.setOnClickListener(editor);
                activity.undoButton.setOnClickListener(editor);
                activity.redoButton.setOnClickListener(editor);
                activity.beforeContainer.setOnTouchListener(new PreviewTouchListener(editor));
                ((TextView) activity.findViewById(R.id.nameOfTool)).setText(R.string.refine);
                editor.imageView.setImageBitmap(editor.workingBitmap);
                editor.imageView.setOnTouchInterface(editor);
                activity.findViewById(R.id.seekbarWithTwoIcon).setVisibility(View.VISIBLE);
                activity.menuBottom.setVisibility(View.VISIBLE);
                activity.topUtils.setVisibility(View.GONE);
                // These two steps come last, so the screen is released only after every control is
                // wired.
                activity.busy = false;
                activity.exportHelper.dialog.dismiss();
            }
        });
    }
}
