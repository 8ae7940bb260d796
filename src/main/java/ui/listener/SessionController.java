/*
 * A brush-paint editing tool. Touch strokes from ScaleImage are drawn onto a transparent
 * colorLayer the size of the photo. compose rebuilds editedBitmap as the untouched originalBitmap
 * with that layer on top. Strokes are kept as Path and Paint pairs, so undo and redo only move
 * strokeCount, and redrawLayer replays the first strokeCount of them. The constructor takes over
 * the activity's cancel, done, undo, redo and before controls. close hands them back and recycles
 * both working bitmaps, so the controller cannot be used after close.
 */
package ui.listener;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import body.shape.beauty.R;

import colorpicker.ColorClickHandler;
import colorpicker.ColorPickerAdapter;

import com.photo.editor.velnevia.ScaleImage;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;
import com.renleno.bodyshape.tools.ui.check.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Skin colour tool, also the whole editor in hair-colour mode: paints the picked colour on the
 * photo with a brush, or erases it. Strokes go to colorLayer; the picture shown is the photo with
 * that layer on top. Undo and redo step through the strokes.
 */
public class SessionController implements VelneViaActivity.EditTool, View.OnClickListener, View.OnTouchListener,
        ScaleImage.OnTouchInterface, ColorPickerAdapter.OnColorSelectedListener, ColorPickerView.OnColorChangedListener {

    /**
     * Swatches; position 0 is the custom colour button, its value is not shown.
     */
    public static final int[] COLORS = {Color.TRANSPARENT, 0x80F1C27D, 0x80E0AC69, 0x80C68642, 0x808D5524,
            0x80FFDBAC, 0x80FFB6C1, 0x80A52A2A, 0x80000000, 0x80FFD700, 0x80B22222, 0x80800080, 0x800000FF};

    public VelneViaActivity activity;
    public ScaleImage scaleImage;
    /**
     * originalBitmap is only read. editedBitmap is the copy on screen. colorLayer holds the paint
     * alone, at the photo's size.
     */
    public Bitmap originalBitmap, editedBitmap, colorLayer;
    /**
     * Bound once in the constructor to editedBitmap and colorLayer respectively.
     */
    public Canvas editCanvas, layerCanvas;
    /**
     * The draw/erase row, holding both buttons and their texts.
     */
    public View root;
    /**
     * The colour picker, shown over the panel while a custom colour is chosen.
     */
    public View overlayView;
    public ImageView drawIcon, eraseIcon;
    /**
     * drawMode and eraseMode are templates. currentMode is copied into each new stroke at its
     * start, so later changes to it or to drawMode's colour leave finished strokes as they were.
     */
    public Paint drawMode, eraseMode, currentMode;
    public FrameLayout cancelButton, doneButton;
    /**
     * The first strokeCount strokes are on the layer; the ones after them can be redone.
     */
    public List<Stroke> strokes = new ArrayList<>();
    /**
     * Kept between 0 and strokes.size(): undo lowers it, redo raises it, and a new stroke first
     * trims the list down to it.
     */
    public int strokeCount;
    /**
     * The stroke under the finger, null when none is in progress; undo and redo are refused while
     * it is set.
     */
    public Stroke stroke;

    /**
     * Each stroke owns its paint, so replaying it uses the width, colour and mode it was drawn
     * with.
     */
    public static class Stroke {
        public final Paint paint;
        public final Path path = new Path();

        public Stroke(Paint paint) {
            this.paint = paint;
        }
    }

    public SessionController(Bitmap bitmap, VelneViaActivity activity, ScaleImage image) {
        originalBitmap = bitmap;
        this.activity = activity;
        scaleImage = image;
        // A mutable ARGB_8888 copy, so the original stays untouched and can be redrawn under the
        // layer at any time.
        editedBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(editedBitmap);
        // A freshly created bitmap is fully transparent, so the layer starts empty.
        colorLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(colorLayer);
        // SRC puts the brush colour itself on the layer, so overlapping strokes do not add up.
        drawMode = brush(PorterDuff.Mode.SRC);
        drawMode.setColor(COLORS[1]);
        // CLEAR makes erase strokes remove layer pixels so the photo shows through. Strokes only
        // ever draw on colorLayer, so the photo itself is not erased.
        eraseMode = brush(PorterDuff.Mode.CLEAR);

        root = activity.findViewById(R.id.rlt_slim_skin_color_draw);
        drawIcon = root.findViewById(R.id.img_editor_skin_draw);
        eraseIcon = root.findViewById(R.id.img_editor_skin_erase);
        View drawButton = (View) drawIcon.getParent();
        drawButton.setOnClickListener(new EditorClickListener(this, 0));
        ((View) eraseIcon.getParent()).setOnClickListener(new ColorClickHandler(this, 1));
        // performClick runs the draw button's listener now, as if the user had tapped it, so the
        // tool opens in that state.
        drawButton.performClick();

        ColorPickerView picker = activity.colorPicker;
        overlayView = picker;
        picker.listener = this;
        // The picker's done button gets its own handler here; close removes it again.
        picker.doneButton.setOnClickListener(new DispatchClickListener(this, 0));

        RecyclerView recycler = activity.findViewById(R.id.rcv_skin_color);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        ColorPickerAdapter adapter = new ColorPickerAdapter(activity, recycler, COLORS);
        adapter.listener = this;
        recycler.setAdapter(adapter);

        cancelButton = activity.findViewById(R.id.mCancelButton);
        doneButton = activity.findViewById(R.id.mDoneButton);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        // The shared undo and redo buttons act on this tool's strokes until close gives them back
        // to the activity.
        activity.undoButton.setOnClickListener(this);
        activity.redoButton.setOnClickListener(this);
        // Replaces the activity's touch listener on the before view while this tool is open.
        activity.beforeContainer.setOnTouchListener(this);
        ((TextView) activity.findViewById(R.id.nameOfTool)).setText(R.string.skin_color);
        activity.findViewById(R.id.ctl_skin_color).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.rlt_skin_color).setVisibility(View.VISIBLE);
        activity.menuBottom.setVisibility(View.VISIBLE);
        // In hair-colour mode this tool is the whole editor, and Share stays on screen.
        if (!activity.hairColorMode) {
            activity.topUtils.setVisibility(View.GONE);
        }
        // The screen shows editedBitmap from here on, except while the before view is held.
        scaleImage.setImageBitmap(editedBitmap);
        scaleImage.setOnTouchInterface(this);
        activity.busy = false;
    }

    public static Paint brush(PorterDuff.Mode mode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Round caps and joins keep stroke ends and corners smooth; the transfer mode decides
        // whether a stroke paints or clears.
        paint.setXfermode(new PorterDuffXfermode(mode));
        return paint;
    }

    /**
     * Shows the photo with the colour layer on top.
     */
    public void compose() {
        // Clearing first matters where the photo has transparent pixels, which would otherwise
        // still show the previous layer.
        editedBitmap.eraseColor(Color.TRANSPARENT);
        editCanvas.drawBitmap(originalBitmap, 0, 0, null);
        editCanvas.drawBitmap(colorLayer, 0, 0, null);
        scaleImage.invalidate();
    }

    public void redrawLayer() {
        // Undo relies on starting from an empty layer, since a CLEAR stroke cannot be taken back
        // by drawing anything over it.
        colorLayer.eraseColor(Color.TRANSPARENT);
        for (int i = 0; i < strokeCount; i++) {
            layerCanvas.drawPath(strokes.get(i).path, strokes.get(i).paint);
        }
        compose();
    }

    /**
     * Commits the colour layer into the editor's picture, which Share then exports.
     */
    public void saveColor() {
        // Draws onto activity.currentBitmap in place, which needs that bitmap to be mutable.
        new Canvas(activity.currentBitmap).drawBitmap(colorLayer, 0, 0, null);
        // The colour is in the picture now, so the strokes must not be drawn over it again.
        strokes.clear();
        strokeCount = 0;
        // With no strokes left, redrawLayer leaves colorLayer transparent and recomposes the
        // picture on screen.
        redrawLayer();
    }

    /**
     * A stroke in bitmap coordinates: 0 starts it, 1 extends it, 2 ends it.
     */
    @Override
    public void onTouch(int action, float x, float y, float pressure) {
        if (action == 0) {
            // The brush is 30dp across on screen, whatever the zoom.
            scaleImage.getImageMatrix().getValues(scaleImage.matrixValues);
            // The matrix's x scale is the zoom from bitmap to screen pixels.
            float scale = scaleImage.matrixValues[Matrix.MSCALE_X];
            // A copy of the current mode, so this stroke keeps its colour and mode if the brush
            // changes later.
            stroke = new Stroke(new Paint(currentMode));
            // Example: density 3 and zoom 2 give 30*3/2 = 45 bitmap pixels; a scale of 0 or below
            // falls back to 1.
            stroke.paint.setStrokeWidth(30 * activity.getResources().getDisplayMetrics().density / (scale > 0 ? scale : 1));
            stroke.path.moveTo(x, y);
            // A new stroke drops the strokes that were undone.
            while (strokes.size() > strokeCount) {
                strokes.remove(strokes.size() - 1);
            }
            strokes.add(stroke);
            strokeCount++;
        } else if (stroke == null) {
            return;
        }
        // An end at -1 (a second finger started a zoom) keeps the stroke as drawn so far.
        if (x != -1) {
            stroke.path.lineTo(x, y);
        }
        // Only this stroke is drawn here, not the whole history, so each move costs a single path.
        layerCanvas.drawPath(stroke.path, stroke.paint);
        if (action == 2) {
            // Clearing stroke ends the gesture, and undo and redo are allowed again.
            stroke = null;
        }
        compose();
    }

    @Override
    public void onColorSelected(int position, int previousPosition) {
        // A negative position is ignored, keeping the current colour.
        if (position >= 0) {
            drawMode.setColor(COLORS[position]);
        }
    }

    @Override
    public void onPickerOpened() {
        overlayView.setVisibility(View.VISIBLE);
        // The picker starts one own height below its place and slides up over 300 ms.
        overlayView.setTranslationY(overlayView.getHeight());
        overlayView.animate().translationY(0).setDuration(300).start();
        // The picker's colour becomes the brush colour.
        activity.colorPicker.updateColor();
    }

    @Override
    public void onColorChanged(int color) {
        // Only drawMode changes; strokes already made keep their own paint copies.
        drawMode.setColor(color);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.mCancelButton) {
            close();
        } else if (id == R.id.mDoneButton) {
            // editedBitmap, not colorLayer, is handed over, so the result holds photo and paint
            // together.
            activity.applyResult(editedBitmap);
        } else if (id == R.id.mUndoButton && stroke == null && strokeCount > 0) {
            strokeCount--;
            redrawLayer();
        } else if (id == R.id.mRedoButton && stroke == null && strokeCount < strokes.size()) {
            strokeCount++;
            redrawLayer();
        }
    }

    /**
     * Holding the before button shows the photo without the colour.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // Down shows the bare photo, and up or cancel restores the edited one. Other actions
        // change nothing but are still consumed.
        if (action == MotionEvent.ACTION_DOWN) {
            scaleImage.setImageBitmap(originalBitmap);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scaleImage.setImageBitmap(editedBitmap);
        }
        return true;
    }

    @Override
    public void setActive(boolean applied) {
        // The applied flag makes no difference: the tool closes either way.
        close();
    }

    /**
     * Leaves the tool: hands the buttons back to the editor and shows its picture again.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void close() {
        scaleImage.setOnTouchInterface(null);
        scaleImage.setImageBitmap(activity.currentBitmap);
        // Both working bitmaps are recycled here, so no drawing or compose call may run on this
        // controller afterwards.
        editedBitmap.recycle();
        colorLayer.recycle();
        strokes.clear();
        activity.colorPicker.listener = null;
        activity.colorPicker.doneButton.setOnClickListener(null);
        overlayView.setVisibility(View.INVISIBLE);
        cancelButton.setOnClickListener(null);
        doneButton.setOnClickListener(null);
        // Undo, redo and the before view take the activity itself as their listener again.
        activity.undoButton.setOnClickListener(activity);
        activity.redoButton.setOnClickListener(activity);
        activity.beforeContainer.setOnTouchListener(activity);
        activity.findViewById(R.id.ctl_skin_color).setVisibility(View.GONE);
        activity.findViewById(R.id.rlt_skin_color).setVisibility(View.GONE);
        activity.menuBottom.setVisibility(View.GONE);
        // topUtils is made visible again even in hair-colour mode, where the constructor had left
        // it showing.
        activity.topUtils.setVisibility(View.VISIBLE);
        activity.clearSelection();
    }
}
