/*
 * Runs a hips-shaping warp tool: it builds a movable, resizable box of arrow handles, makes a
 * mutable copy of the original bitmap, and gives that copy's canvas, the box and the pending flag
 * to a WarpTool driven by the seek bar. Each stored warp becomes a Snapshot in history plus a
 * tool_N.png file written on its own thread; undo and redo ask HistoryLoader for such a file and
 * finish in onBitmapLoaded, which redraws the edited bitmap. commitStep runs before box touches,
 * scale-and-move and undo so a pending warp is stored first, and reset tears the setup down.
 */
package app.bodyshape.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.photo.editor.velnevia.StartPointSeekBar;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import ads.LayoutParamsHelper;
import seekbar.SeekBarListener;
import imaging.HistoryLoader;
import warp.WarpTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class VelneViaController
        implements VelneViaActivity.EditTool, View.OnClickListener, View.OnTouchListener, ScaleImage.OnScaleAndMoveInterface, HistoryLoader.Callback {
    public VelneViaActivity activity;
    public Bitmap originalBitmap;
    public Bitmap editedBitmap;
    public ScaleImage scaleImage;

    public StartPointSeekBar seekBar;
    public ConstraintLayout transformLayout;
    public ConstraintLayout bottomUtils;

    public int imageWidth;
    public int imageHeight;

    public float startTranslationX;
    public float startTranslationY;
    public float startWidth;
    public float startHeight;
    public float touchX;
    public float touchY;

    public RelativeLayout seekBarContainer;
    public FrameLayout cancelButton;
    public FrameLayout doneButton;
    public ConstraintLayout pageLayout;

    /**
     * True while a warp is waiting to be stored as a history step; it is shared with WarpTool,
     * commitStep clears it, and while it is set the seek bar keeps its progress when a drag ends.
     */
    public AtomicBoolean pending = new AtomicBoolean(false);
    public Canvas editCanvas;
    public WarpTool warpTool;
    /**
     * Four times an arrow icon's intrinsic size; box resizing never goes below these.
     */
    public int minWidth;
    public int minHeight;
    public ImageView topImage;
    public ImageView bottomImage;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView centerImage;

    /**
     * currentStep is the step the edited bitmap shows, lastStep the step an undo or redo has asked
     * for, and maxStep the highest stored step; all start at 0, the unedited image. lastStep runs
     * ahead of currentStep while a load is in flight, and undo and redo act only when the two
     * match.
     */
    public int currentStep;
    public int lastStep;
    public int maxStep;
    /**
     * history.get(n - 1) holds the Snapshot for step n; step 0, the unedited image, has none.
     */
    public List<Snapshot> history = new ArrayList();

    public VelneViaController(Bitmap bitmap, VelneViaActivity activity, ScaleImage image) {
        originalBitmap = bitmap;
        this.activity = activity;
        scaleImage = image;
        warpTool = new WarpTool();
        // Hides the box while the seek bar is dragged; on release the progress snaps back to 0
        // unless a warp is pending, and the box returns.
        warpTool.trackingListener = new SeekBarListener() {

            @Override
            public void onStartTracking(StartPointSeekBar startPointSeekBar) {
                transformLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTracking(StartPointSeekBar startPointSeekBar) {
                if (!pending.get())
                    seekBar.setProgress(0);
                transformLayout.setVisibility(View.VISIBLE);
            }

        };

        bottomUtils = activity.findViewById(R.id.mBottomUtils);
        cancelButton = activity.findViewById(R.id.mCancelButton);
        doneButton = activity.findViewById(R.id.mDoneButton);
        pageLayout = activity.findViewById(R.id.page);
        seekBarContainer = activity.findViewById(R.id.seekbarWithTwoIcon);
        seekBar = activity.findViewById(R.id.SWTI_seekbar);
        ((ImageView) activity.findViewById(R.id.SWTI_1)).setImageResource(R.drawable.hips_left_icon);
        ((ImageView) activity.findViewById(R.id.SWTI_2)).setImageResource(R.drawable.hips_right_icon);
        activity.busy = false;
        transformLayout = new ConstraintLayout(activity);
        topImage = new ImageView(activity);
        topImage.setId(R.id.mTopImage);
        topImage.setImageResource(R.drawable.transform_up);

        bottomImage = new ImageView(activity);
        bottomImage.setId(R.id.mBottomImage);
        bottomImage.setImageResource(R.drawable.transform_down);

        leftImage = new ImageView(activity);
        leftImage.setId(R.id.mLeftImage);
        leftImage.setImageResource(R.drawable.transform_left);

        rightImage = new ImageView(activity);
        rightImage.setId(R.id.mRightImage);
        rightImage.setImageResource(R.drawable.transform_right);

        centerImage = new ImageView(activity);
        centerImage.setId(R.id.mCenterImage);
        FrameLayout centerLine = new FrameLayout(activity);
        centerLine.setId(R.id.centerLine);
        centerLine.setBackgroundResource(R.drawable.transform_line_center);
        View spacer = new FrameLayout(activity);
        FrameLayout leftLine = new FrameLayout(activity);
        leftLine.setId(R.id.lineLeft);
        leftLine.setBackgroundResource(R.drawable.hips_transform_left_line);

        FrameLayout rightLine = new FrameLayout(activity);
        rightLine.setId(R.id.lineRight);
        rightLine.setBackgroundResource(R.drawable.hips_transform_right_line);
        int arrowHeight = topImage.getDrawable().getIntrinsicHeight();
        minHeight = arrowHeight * 4;
        minWidth = leftImage.getDrawable().getIntrinsicWidth() * 4;

        // The centre handle takes its width from minHeight and its height from minWidth. Example:
        // a 40 px arrow gives minHeight 160, so the handle is round(160 / 2.5) = 64 px wide.
        int centerWidth = Math.round(minHeight / 2.5f);
        int centerHeight = Math.round(minWidth / 2.5f);
        ConstraintLayout.LayoutParams centerParams = new ConstraintLayout.LayoutParams(centerWidth, centerHeight);
        // This view is centred in the box.
        centerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        centerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        centerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        centerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // Each configured params object is passed, with the view it was built for, into the next
        // applyAndCreate call, whose result is the params object filled in next; the chain ends
        // with the centre line's params.
        ConstraintLayout.LayoutParams topParams = LayoutParamsHelper.applyAndCreate(centerImage, centerParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        topParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        topParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        topParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams bottomParams = LayoutParamsHelper.applyAndCreate(topImage, topParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        bottomParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        bottomParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        bottomParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams leftParams = LayoutParamsHelper.applyAndCreate(bottomImage, bottomParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        leftParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        leftParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        ConstraintLayout.LayoutParams rightParams = LayoutParamsHelper.applyAndCreate(leftImage, leftParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        rightParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        rightParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        rightParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // A match-constraint height stretches the view between its top and bottom anchors.
        ConstraintLayout.LayoutParams centerLineParams = LayoutParamsHelper.applyAndCreate(rightImage, rightParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        centerLineParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        centerLineParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        centerLineParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        centerLineParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        // The centre line stretches over the box height, inset by half an arrow height at each
        // end.
        centerLineParams.topMargin = arrowHeight / 2;
        centerLineParams.bottomMargin = arrowHeight / 2;
        centerLine.setLayoutParams(centerLineParams);
        ConstraintLayout.LayoutParams leftLineParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        // Both side lines take their height from the centre line's top and bottom.
        leftLineParams.topToTop = centerLine.getId();
        leftLineParams.bottomToBottom = centerLine.getId();
        leftLine.setLayoutParams(leftLineParams);
        ConstraintLayout.LayoutParams rightLineParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        rightLineParams.topToTop = centerLine.getId();
        rightLineParams.bottomToBottom = centerLine.getId();
        rightLineParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        rightLine.setLayoutParams(rightLineParams);
        ConstraintLayout.LayoutParams spacerParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        spacerParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        spacerParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        spacerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        spacerParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        spacer.setLayoutParams(spacerParams);
        // Lines are added before the handles, so the handles draw on top of them.
        transformLayout.addView(leftLine);
        transformLayout.addView(rightLine);
        transformLayout.addView(centerLine);
        transformLayout.addView(spacer);
        transformLayout.addView(topImage);
        transformLayout.addView(rightImage);
        transformLayout.addView(bottomImage);
        transformLayout.addView(leftImage);
        transformLayout.addView(centerImage);
        // The box starts at its minimum size, centred on the image: for a 1080 px wide image and a
        // 160 px minWidth, translationX is (1080 - 160) / 2 = 460.
        ViewGroup.LayoutParams boxParams = new ConstraintLayout.LayoutParams(minWidth, minHeight);
        transformLayout.setLayoutParams(boxParams);
        // Index 1 puts the box just above the page's first child and below the rest.
        pageLayout.addView(transformLayout, 1);
        // Read once here; every later drag and resize bounds the box by these sizes.
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        transformLayout.setTranslationX((imageWidth - boxParams.width) / 2.0f);
        transformLayout.setTranslationY((imageHeight - boxParams.height) / 2.0f);
        topImage.setOnTouchListener(this);
        bottomImage.setOnTouchListener(this);
        leftImage.setOnTouchListener(this);
        rightImage.setOnTouchListener(this);
        centerImage.setOnTouchListener(this);
        // The mutable copy is what the tool edits; editCanvas draws into it for both WarpTool and
        // onBitmapLoaded, while originalBitmap is left as is for the before view and reset.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(editedBitmap);
        warpTool.canvas = editCanvas;
        warpTool.container = transformLayout;
        warpTool.scaleImage = scaleImage;
        warpTool.bitmap = editedBitmap;
        warpTool.pending = pending;
        // The controller takes over these listeners; reset gives undo, redo and the before view
        // back to the activity and clears cancel and done.
        activity.redoButton.setOnClickListener(this);
        activity.undoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        activity.beforeContainer.setOnTouchListener(new TouchPreviewListener(this));
        ((TextView) activity.findViewById(R.id.nameOfTool)).setText(activity.getResources().getString(R.string.hips));
        // Progress 0 is the neutral point; commitStep treats any other value as a change worth
        // storing.
        seekBar.setProgress(0);
        seekBar.setLineHeight(12.0f);
        seekBar.setOnSeekBarChangeListener(warpTool.seekBarChangeListener);
        seekBarContainer.setVisibility(View.VISIBLE);
        activity.menuBottom.setVisibility(View.VISIBLE);
        scaleImage.setImageBitmap(editedBitmap);
        scaleImage.setOnScaleAndMoveInterface(this);
        activity.topUtils.setVisibility(View.GONE);
}

    /**
     * Leaves the tool: deletes step files, frees bitmaps, removes the box, detaches the listeners
     * set in the constructor, hands undo, redo and the before view back to the activity, then
     * clears the menu selection.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void reset(boolean finished) {
        // Step 0 never gets a file from commitStep; deleteFile on a missing name just returns
        // false.
        for (int i = 0; i <= maxStep; i++) {
            activity.deleteFile("tool_" + i + ".png");
        }
        currentStep = -1;
        // The warp region is recycled only if WarpTool made one and it is still live.
        Bitmap bitmap = warpTool.region;
        if (bitmap != null && !bitmap.isRecycled()) {
            warpTool.region.recycle();
        }
        editedBitmap.recycle();
        transformLayout.removeAllViews();
        pageLayout.removeView(transformLayout);
        history.clear();
        topImage.setOnTouchListener(null);
        bottomImage.setOnTouchListener(null);
        leftImage.setOnTouchListener(null);
        rightImage.setOnTouchListener(null);
        centerImage.setOnTouchListener(null);
        seekBarContainer.setVisibility(View.GONE);
        activity.menuBottom.setVisibility(View.GONE);
        activity.redoButton.setOnClickListener(activity);
        activity.undoButton.setOnClickListener(activity);
        seekBar.setOnSeekBarChangeListener(null);
        scaleImage.setOnScaleAndMoveInterface(null);
        cancelButton.setOnClickListener(null);
        doneButton.setOnClickListener(null);
        activity.beforeContainer.setOnTouchListener(activity);
        scaleImage.setImageBitmap(originalBitmap);
        activity.topUtils.setVisibility(View.VISIBLE);
        activity.clearSelection();
    }

    /** The thread writing the last stored step's file; undo reads that file after it. */
    public Thread saveThread;

    // Stores a pending warp as a new history step and drops any steps that could have been redone.
    public final void commitStep() {
        if (pending.get()) {
            pending.set(false);
            // A pending warp with zero progress stores nothing, but the flag is still cleared.
            if (seekBar.getProgress() != 0) {
                currentStep++;
                // Drops the redo tail. Example: three steps stored and two undone (currentStep 1,
                // maxStep 3): currentStep becomes 2, tool_2 and tool_3 are deleted, history
                // shrinks from 3 entries to 1, and the new snapshot makes it 2 with maxStep 2.
                for (int i = currentStep; i <= maxStep; i++) {
                    activity.deleteFile("tool_" + i + ".png");
                    history.remove(history.size() - 1);
                }
                maxStep = currentStep;
                lastStep = maxStep;
                // clone copies the vertex array, so later warps do not change the stored step.
                history.add(new Snapshot(warpTool.vertices.clone(), warpTool.left, warpTool.top, warpTool.meshWidth,
                        warpTool.meshHeight));
                seekBar.setProgress(0);
                String fileName = "tool_" + currentStep + ".png";
                // Handler() is bound to the calling thread's Looper, that is, the thread that
                // delivered the touch, click or scale callback.
                saveThread = new Thread(new SaveBitmapTask(this, fileName, new Handler()));
                saveThread.start();
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int size;
        // Down records the finger's raw position and the box geometry that each move is measured
        // against, hides the bottom tools, locks the seek bar and stores any pending warp before
        // the box can change.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = motionEvent.getRawX();
            touchY = motionEvent.getRawY();
            startTranslationX = transformLayout.getTranslationX();
            startTranslationY = transformLayout.getTranslationY();
            startWidth = transformLayout.getWidth();
            startHeight = transformLayout.getHeight();
            bottomUtils.setVisibility(View.GONE);
            seekBar.setEnabled(false);
            commitStep();
            return true;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            switch (view.getId()) {
                case R.id.mBottomImage:
                    // Bottom handle: height follows the vertical drag and stays between minHeight
                    // and the space below the box top; a top at 300 in an 800 px image allows at
                    // most 500.
                    size = (int) ((startHeight + motionEvent.getRawY()) - touchY);
                    if (size >= minHeight && size <= imageHeight - startTranslationY) {
                        transformLayout.getLayoutParams().height = size;
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mCenterImage:
                    // Each axis is checked on its own, so a drag past one edge still moves along
                    // the other; an out-of-range position is ignored rather than clamped, so a
                    // fast drag can stop the box short of the edge.
                    float rawX = (motionEvent.getRawX() + startTranslationX) - touchX;
                    float rawY = (motionEvent.getRawY() + startTranslationY) - touchY;
                    if (rawX >= 0.0f && rawX <= imageWidth - startWidth) {
                        transformLayout.setTranslationX(rawX);
                    }
                    if (rawY >= 0.0f && rawY <= imageHeight - startHeight) {
                        transformLayout.setTranslationY(rawY);
                    }
                    break;
                case R.id.mLeftImage:
                    // Left handle: dragging left widens the box and shifts it by the same amount
                    // so the right edge stays put. Example: width 200 at x 100 dragged 50 px left
                    // gives width 250 at x 50; the upper bound keeps x at or above 0.
                    float deltaX = motionEvent.getRawX() - touchX;
                    int newWidth = (int) (startWidth - deltaX);
                    if (newWidth >= minWidth && newWidth <= startWidth + startTranslationX) {
                        transformLayout.getLayoutParams().width = newWidth;
                        transformLayout.setTranslationX(startTranslationX + deltaX);
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mRightImage:
                    // Right handle: width grows with the drag, bounded by the image's right edge.
                    size = (int) ((startWidth + motionEvent.getRawX()) - touchX);
                    if (size >= minWidth && size <= imageWidth - startTranslationX) {
                        transformLayout.getLayoutParams().width = size;
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mTopImage:
                    // Top handle mirrors the left handle vertically, keeping the bottom edge
                    // fixed.
                    float deltaY = motionEvent.getRawY() - touchY;
                    int newHeight = (int) (startHeight - deltaY);
                    if (newHeight >= minHeight && newHeight <= startHeight + startTranslationY) {
                        transformLayout.getLayoutParams().height = newHeight;
                        transformLayout.setTranslationY(startTranslationY + deltaY);
                        transformLayout.requestLayout();
                    }
                    break;
            }
            return true;
        } else {
            // Up or cancel ends the gesture and gives the bottom tools and seek bar back.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                bottomUtils.setVisibility(View.VISIBLE);
                seekBar.setEnabled(true);
            }
            return true;
        }
    }

    @Override
    public void onScaleAndMove(float x1, float y1, float x2, float y2) {
        // Scaling or moving the image first stores any pending warp.
        commitStep();
    }

    @Override
    public void setActive(boolean finished) {
        reset(finished);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, int fromStep, int toStep) {
        if (bitmap == null) {
            // A null bitmap leaves the edited image as it was; lastStep returns to currentStep's
            // value, so undo and redo are allowed again.
            lastStep = fromStep;
        } else {
            // Redo: the file of step toStep is warped through that step's mesh and drawn at its
            // box position. Example: redo from 1 to 2 reads tool_2.png and uses history.get(1).
            if (toStep > fromStep && currentStep < toStep) {
                Bitmap meshBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(meshBitmap);
                Snapshot snapshot = history.get(toStep - 1);
                canvas.drawBitmapMesh(bitmap, snapshot.meshWidth, snapshot.meshHeight, snapshot.vertices, 0,
                        null, 0, null);
                editCanvas.drawBitmap(meshBitmap, snapshot.left, snapshot.top, null);
                meshBitmap.recycle();
                currentStep = toStep;
                lastStep = toStep;
            } else if (toStep < fromStep && toStep < currentStep) {
                editCanvas.drawBitmap(bitmap, history.get(toStep).left, history.get(toStep)
                        .top, null);
                currentStep = toStep;
                lastStep = toStep;
            }
            // The edited bitmap was drawn into directly, so the view must redraw it.
            scaleImage.invalidate();
            // The loaded bitmap is recycled on every non-null path, including when neither branch
            // ran.
            bitmap.recycle();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mCancelButton:
                reset(false);
                return;
            case R.id.mDoneButton:
                // Done hands the edited bitmap to the activity without resetting here.
                activity.applyResult(editedBitmap);
                return;
            case R.id.mRedoButton:
                // Redo runs only when no load is in flight and a higher step exists. A pending
                // warp is committed instead of redoing, and committing a non-zero warp discards
                // the redo steps.
                if (lastStep == currentStep && lastStep < maxStep) {
                    if (!pending.get()) {
                        int previousStep = lastStep;
                        // lastStep moves ahead now, which blocks further undo and redo until
                        // onBitmapLoaded brings currentStep level.
                        lastStep = previousStep + 1;
                        String fileName = "tool_" + lastStep + ".png";
                        HistoryLoader.load(previousStep, lastStep, fileName, activity, this);
                        return;
                    }
                    commitStep();
                    return;
                }
                return;
            case R.id.mUndoButton:
                // Storing a pending warp first makes that warp the step undone.
                commitStep();
                if (lastStep == currentStep && lastStep > 0) {
                    int previousStep = lastStep;
                    lastStep = previousStep - 1;
                    // The file read belongs to the step being undone: from step 3, lastStep
                    // becomes 2 and tool_3.png is loaded.
                    String fileName = "tool_" + (lastStep + 1) + ".png";
                    HistoryLoader.load(previousStep, lastStep, fileName, activity, this, saveThread);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // Mesh state of one history step.
    public class Snapshot {
        /**
         * Copy of WarpTool's vertices; drawBitmapMesh reads (meshWidth + 1) * (meshHeight + 1) x,y
         * pairs from it.
         */
        public float[] vertices;
        /**
         * left and top place the region on the edited bitmap for both undo and redo.
         */
        public float left;
        public int meshWidth;
        public int meshHeight;
        public float top;

        public Snapshot(float[] vertices, float left, float top, int meshWidth, int meshHeight) {
            this.vertices = vertices;
            this.left = left;
            this.top = top;
            this.meshWidth = meshWidth;
            this.meshHeight = meshHeight;
        }
    }
}
