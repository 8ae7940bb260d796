/*
 * Mesh-warp editing tool: the user drags on the image, and mesh vertices near the stroke's start
 * move along the stroke, reshaping the picture drawn through the mesh. onTouch stores each
 * stroke's per-vertex offsets as a MeshSnapshot in history. onClick moves historyIndex back and
 * forth to undo or redo strokes through the ImageWarper, or hands workingBitmap to the activity
 * when done. resetUi releases the working bitmap and gives the shared views and buttons back to
 * the activity.
 */
package app.velnevia;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.photo.editor.velnevia.StartPointSeekBar;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import java.util.ArrayList;
import java.util.List;

import app.tasks.MeshLoadTask;
import app.warp.ImageWarper;

public class VelneViaEditor implements VelneViaActivity.EditTool, View.OnClickListener, ScaleImage.OnTouchInterface {

    public Bitmap originalBitmap;
    /**
     * Mutable ARGB_8888 copy of originalBitmap; resetUi recycles it, after which it must not be
     * drawn or passed on.
     */
    public Bitmap workingBitmap;
    public ImageWarper meshEditor;
    public ScaleImage imageView;
    public VelneViaActivity activity;

    public Paint paint, linePaint;
    /**
     * Position of the last applied stroke in history; -1 means none is applied, and entries above
     * it are undone strokes that can be redone.
     */
    public int historyIndex = -1;
    public List<MeshSnapshot> history = new ArrayList<>();

    public StartPointSeekBar seekBar;

    public FrameLayout cancelButton;
    public FrameLayout doneButton;
    public ConstraintLayout controlLayout;

    /**
     * Offsets one stroke added to the vertices in columns startX..endX and rows startY..endY, both
     * ends included; deltas is indexed [row - startY][col - startX][0 for x, 1 for y], and
     * vertices the stroke left alone hold 0.
     */
    public class MeshSnapshot {


        public float[][][] deltas;
        public int startX;
        public int endX;
        public int endY;
        public int startY;
        public MeshSnapshot(int startX, int startY, int endX, int endY, float[][][] deltas) {
            this.deltas = deltas;
            this.startX = startX;
            this.endX = endX;
            this.endY = endY;
            this.startY = startY;

        }
    }

    public VelneViaEditor(Bitmap originalBitmap, VelneViaActivity activity, ScaleImage imageView) {
        this.originalBitmap = originalBitmap;
        this.activity = activity;

        this.imageView = imageView;



        activity.exportHelper.prepare();

        // Built on the constructing thread, which must have a Looper, and passed to MeshLoadTask,
        // which runs on its own thread.
        Handler handler = new Handler();

        // The copy must be mutable to be drawn into, while originalBitmap stays unchanged for the
        // preview and for resetUi.
        workingBitmap = this.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        meshEditor = new ImageWarper(workingBitmap, this.originalBitmap);
        // Both listeners have empty bodies; onTouch only checks updateListener for null, and a
        // non-null value turns on invalidation, controlLayout toggling and history recording.
        meshEditor.startListener = new ImageWarper.WarpStartListener() {
        };


        // The reactions to a stroke are carried out directly in onTouch().
        meshEditor.updateListener = new ImageWarper.WarpUpdateListener() {
        };

        new Thread(new MeshLoadTask(this, handler, 1)).start();
    }

    /**
     * Handles a touch on the image: 0 starts a stroke, 1 previews it, 2 warps the mesh along it.
     */
    @Override
    public void onTouch(int action, float x, float y, float pressure) {
        ImageWarper warper = this.meshEditor;
        // The canvas is copied before the first guide circle is drawn, so action 1 can restore it
        // and redraw the guides without leaving trails.
        if (action == 0) {
            warper.warping = true;
            warper.startX = x;
            warper.startY = y;
            warper.snapshot = warper.canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
            warper.canvas.drawCircle(x, y, warper.radius, warper.circlePaint);
            if (warper.updateListener != null) {
                imageView.invalidate();
                controlLayout.setVisibility(View.INVISIBLE);
            }
        } else if (action == 1) {
            // Ignored unless action 0 started a stroke.
            if (warper.warping) {
                warper.canvas.drawBitmap(warper.snapshot, 0.0F, 0.0F, null);
                warper.canvas.drawCircle(warper.startX, warper.startY, warper.radius, warper.circlePaint);
                warper.canvas.drawCircle(x, y, warper.radius, warper.circlePaint);
                warper.canvas.drawLine(warper.startX, warper.startY, x, y, warper.linePaint);
                if (warper.updateListener != null) {
                    imageView.invalidate();
                }
            }
        } else if (action == 2) {
            // Restoring the copy erases the guide circles and line; the recycled check keeps a
            // second end event from drawing or recycling it again.
            if (!warper.snapshot.isRecycled()) {
                warper.canvas.drawBitmap(warper.snapshot, 0.0F, 0.0F, null);
                warper.snapshot.recycle();
            }
            // An x of -1 ends the stroke with no warp.
            if (warper.warping && x != -1.0F) {
                // startY - y flips screen y, so the angle is measured upward. Example: start
                // (100,100), end (130,60), distanceScale 10 give angle 53.13 degrees, length 50 /
                // 10 = 5, cos 0.6 and sin 0.8.
                float angle = (float) Math.toDegrees(Math.atan2(warper.startY - y, x - warper.startX));
                double dySquared = Math.pow(warper.startY - y, 2.0);
                // From here on x holds the scaled length of the stroke.
                x = (float) Math.sqrt(Math.pow(warper.startX - x, 2.0) + dySquared) / warper.distanceScale;
                float cellWidth = warper.cellWidth;
                double angleDegrees = angle;
                float cos = (float) Math.cos(Math.toRadians(angleDegrees));
                float negativeLength = -x;
                float cellHeight = warper.cellHeight;
                float sin = (float) Math.sin(Math.toRadians(angleDegrees));
                // Vertex range covering the brush square, clamped to the mesh. Example: startX
                // 100, radius 40, cellWidth 20 give minCol 3 and maxCol 8 when meshWidth is at
                // least 8; the loops below visit both ends.
                int minCol = Math.max((int) ((warper.startX - warper.radius) / warper.cellWidth), 0);
                int maxCol = Math.min((int) ((warper.startX + warper.radius) / warper.cellWidth) + 1, warper.meshWidth);
                int minRow = Math.max((int) ((warper.startY - warper.radius) / warper.cellHeight), 0);
                int maxRow = Math.min((int) ((warper.startY + warper.radius) / warper.cellHeight) + 1, warper.meshHeight);
                int columns = maxCol - minCol;
                // A brush wholly outside the mesh ends the stroke with no warp and no history
                // entry; the controls come back.
                if (columns <= 0) {
                    warper.warping = false;
                    controlLayout.setVisibility(View.VISIBLE);
                    return;
                }
                int rows = maxRow - minRow;
                if (rows <= 0) {
                    warper.warping = false;
                    controlLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // Continuing the example, shiftX is 3 cellWidths and shiftY is -4 cellHeights, so
                // vertices move right and up as the finger did; negating the length cancels the
                // flip of y in the angle.
                float shiftX = cellWidth * x * cos;
                float shiftY = negativeLength * cellHeight * sin;
                // One more entry than rows and columns in each direction, because the loops visit
                // both range ends.
                float[][][] deltas = new float[rows + 1][columns + 1][2];
                for (int row = minRow; row <= maxRow; row++) {
                    for (int col = minCol; col <= maxCol; col++) {
                        // meshVerts holds interleaved x, y pairs with meshWidth + 1 vertices per
                        // row, the layout drawBitmapMesh reads.
                        int index = ((warper.meshWidth + 1) * row + col) * 2;
                        float[] verts = warper.meshVerts;
                        float vertexX = verts[index];
                        int yIndex = index + 1;
                        float vertexY = verts[yIndex];
                        float dx = Math.abs(warper.startX - vertexX);
                        float dy = Math.abs(warper.startY - vertexY);
                        float distance = (float) Math.sqrt(dy * dy + dx * dx);
                        float radius = warper.radius;
                        // Only vertices strictly inside the brush move, weighted linearly from 1
                        // at the start point to 0 at the radius; distance 10 with radius 40 gives
                        // weight 0.75.
                        if (distance < radius) {
                            float weight = (radius - distance) / radius;
                            if (col != 0 && col != warper.meshWidth) {
                                if (row != 0 && row != warper.meshHeight) {
                                    float moveX = shiftX * weight;
                                    verts[index] += moveX;
                                    float moveY = weight * shiftY;
                                    verts[yIndex] += moveY;
                                    deltas[row - minRow][col - minCol][0] = moveX;
                                    deltas[row - minRow][col - minCol][1] = moveY;
                                } else {
                                    // Top and bottom edge vertices only move horizontally.
                                    float moveX = weight * shiftX;
                                    verts[index] += moveX;
                                    deltas[row - minRow][col - minCol][0] = moveX;
                                }
                            } else {
                                // Left and right edge vertices only move vertically.
                                float moveY = weight * shiftY;
                                verts[yIndex] += moveY;
                                deltas[row - minRow][col - minCol][1] = moveY;
                            }
                        }
                    }
                }
                if (warper.updateListener != null) {
                    // Undone strokes after historyIndex are dropped first, and the entry is added
                    // under the same conditions as the historyIndex increment below, so the index
                    // lands on it.
                    history.subList(historyIndex + 1, history.size()).clear();
                    history.add(new MeshSnapshot(minCol, minRow, maxCol, maxRow, deltas));
                }
                // Redraws the whole source bitmap through the changed mesh over the canvas.
                warper.canvas.drawBitmapMesh(warper.sourceBitmap, warper.meshWidth, warper.meshHeight,
                        warper.meshVerts, 0, null, 0, null);
            }
            if (warper.updateListener != null) {
                boolean changed = warper.warping && x != -1.0F;
                // The controls hidden by action 0 come back whether or not the mesh changed.
                controlLayout.setVisibility(View.VISIBLE);
                if (changed) {
                    historyIndex++;
                    imageView.invalidate();
                }
            }
            warper.warping = false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void resetUi(boolean applyChange) {
        // After this call workingBitmap is recycled and history is empty; undo, redo and the
        // before view go back to the activity's handlers, and the seek bar is reset to the range
        // -50 to 50 at 0.
        workingBitmap.recycle();
        history.clear();

        imageView.setOnTouchInterface(null);
        seekBar.setOnSeekBarChangeListener(null);
        activity.undoButton.setOnClickListener(activity);
        activity.redoButton.setOnClickListener(activity);
        cancelButton.setOnClickListener(null);
        doneButton.setOnClickListener(null);
        activity.beforeContainer.setOnTouchListener(activity);

        imageView.setImageBitmap(originalBitmap);

        activity.topUtils.setVisibility(View.VISIBLE);
        activity.findViewById(R.id.seekbarWithTwoIcon).setVisibility(View.GONE);
        activity.findViewById(R.id.menu_botton).setVisibility(View.GONE);

        seekBar.minValue = -50.0;
        seekBar.maxValue = 50.0;
        seekBar.setProgress(0.0);

        activity.findViewById(R.id.SWTI_1).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.SWTI_2).setVisibility(View.VISIBLE);

       activity.clearSelection();

    }
    @Override
    public void setActive(boolean active) {
        resetUi(active);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.mCancelButton) {
            resetUi(false);
        } else if (id == R.id.mDoneButton) {
            // Hands over workingBitmap without calling resetUi here.
            activity.applyResult(workingBitmap);
        } else if (id == R.id.mUndoButton && historyIndex > -1 && historyIndex < history.size()) {
            MeshSnapshot snapshot = history.get(historyIndex);
            meshEditor.applyDeltas(snapshot.startX, snapshot.startY, snapshot.endX, snapshot.endY, snapshot.deltas, -1);
            imageView.invalidate();
            historyIndex--;
        } else if (id == R.id.mRedoButton && historyIndex + 1 < history.size()) {
            MeshSnapshot snapshot = history.get(++historyIndex);
            meshEditor.applyDeltas(snapshot.startX, snapshot.startY, snapshot.endX, snapshot.endY, snapshot.deltas, 1);
            imageView.invalidate();
        }
    }
}
