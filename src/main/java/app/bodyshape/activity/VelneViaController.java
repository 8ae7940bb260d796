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

/**
 * Edit tool that warps the area inside a draggable box. Step N's mesh is at history index N-1 and
 * its image is in file "tool_N.png". Step 0 is the unedited state and has neither.
 */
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
     * Shared with the warp tool. commitStep stores a step only while this is true, and clears it.
     */
    public AtomicBoolean pending = new AtomicBoolean(false);
    public Canvas editCanvas;
    public WarpTool warpTool;
    public int minWidth;
    public int minHeight;
    public ImageView topImage;
    public ImageView bottomImage;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView centerImage;

    /**
     * currentStep is the step on screen, lastStep the step being loaded, maxStep the newest step
     * kept. Undo and redo run only while lastStep equals currentStep, so only one load runs at a
     * time.
     */
    public int currentStep;
    public int lastStep;
    public int maxStep;
    public List<Snapshot> history = new ArrayList();

    public VelneViaController(Bitmap bitmap, VelneViaActivity velneViaActivity, ScaleImage image) {
        originalBitmap = bitmap;
        activity = velneViaActivity;
        scaleImage = image;
        warpTool = new WarpTool();
        warpTool.trackingListener = new SeekBarListener() {

            @Override
            public void onStartTracking(StartPointSeekBar startPointSeekBar) {
                // The box is hidden while the slider is dragged.
                transformLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStopTracking(StartPointSeekBar startPointSeekBar) {
                // If the drag left no pending warp, the slider snaps back to 0.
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
        int pxl = 4;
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
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setId(R.id.centerLine);
        frameLayout.setBackgroundResource(R.drawable.transform_line_center);
        View view2 = new FrameLayout(activity);
        FrameLayout borderView = new FrameLayout(activity);
        borderView.setId(R.id.lineLeft);
        borderView.setBackgroundResource(R.drawable.hips_transform_left_line);

        FrameLayout borderView2 = new FrameLayout(activity);
        borderView2.setId(R.id.lineRight);
        borderView2.setBackgroundResource(R.drawable.hips_transform_right_line);
        int dimensionPixelSize = topImage.getDrawable().getIntrinsicHeight();
        // The box is never smaller than four arrow icons per side. For example, a 40 px arrow
        // gives a 160 px minimum.
        minHeight = dimensionPixelSize * 4;
        minWidth = leftImage.getDrawable().getIntrinsicWidth() * pxl;

        // Width comes from minHeight and height from minWidth, each divided by 2.5. For example,
        // 160 px gives 64 px.
        int foo = Math.round(minHeight / 2.5f);
        int bar = Math.round(minWidth / 2.5f);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(foo, bar);
        // 0 is the parent id, so this view is centred in the box. -2 is WRAP_CONTENT.
        layoutParams.leftToLeft = 0;
        layoutParams.rightToRight = 0;
        layoutParams.topToTop = 0;
        layoutParams.bottomToBottom = 0;
        ConstraintLayout.LayoutParams layoutParams1 = LayoutParamsHelper.applyAndCreate(centerImage, layoutParams, -2, -2);
            layoutParams1.leftToLeft = 0;
        layoutParams1.rightToRight = 0;
        layoutParams1.topToTop = 0;
        ConstraintLayout.LayoutParams layoutParams2 = LayoutParamsHelper.applyAndCreate(topImage, layoutParams1, -2, -2);
        layoutParams2.leftToLeft = 0;
        layoutParams2.rightToRight = 0;
        layoutParams2.bottomToBottom = 0;
        ConstraintLayout.LayoutParams layoutParams3 = LayoutParamsHelper.applyAndCreate(bottomImage, layoutParams2, -2, -2);
        layoutParams3.topToTop = 0;
        layoutParams3.bottomToBottom = 0;
        ConstraintLayout.LayoutParams layoutParams4 = LayoutParamsHelper.applyAndCreate(leftImage, layoutParams3, -2, -2);
        layoutParams4.rightToRight = 0;
        layoutParams4.topToTop = 0;
        layoutParams4.bottomToBottom = 0;
        // Height 0 is match-constraint, so the view stretches between its top and bottom anchors.
        ConstraintLayout.LayoutParams layoutParams5 = LayoutParamsHelper.applyAndCreate(rightImage, layoutParams4, -2, 0);
        layoutParams5.leftToLeft = 0;
        layoutParams5.rightToRight = 0;
        layoutParams5.topToTop = 0;
        layoutParams5.bottomToBottom = 0;
        // Half-arrow margins make the centre line run from the middle of the top arrow to the
        // middle of the bottom one.
        layoutParams5.topMargin = dimensionPixelSize / 2;
        layoutParams5.bottomMargin = dimensionPixelSize / 2;
        frameLayout.setLayoutParams(layoutParams5);
        ConstraintLayout.LayoutParams layoutParams6 = new ConstraintLayout.LayoutParams(-2, 0);
        // Both side lines take the centre line's height.
        layoutParams6.topToTop = frameLayout.getId();
        layoutParams6.bottomToBottom = frameLayout.getId();
        borderView.setLayoutParams(layoutParams6);
        ConstraintLayout.LayoutParams layoutParams7 = new ConstraintLayout.LayoutParams(-2, 0);
        layoutParams7.topToTop = frameLayout.getId();
        layoutParams7.bottomToBottom = frameLayout.getId();
        layoutParams7.rightToRight = 0;
        borderView2.setLayoutParams(layoutParams7);
        ConstraintLayout.LayoutParams layoutParams8 = new ConstraintLayout.LayoutParams(0, -2);
        layoutParams8.leftToLeft = 0;
        layoutParams8.rightToRight = 0;
        layoutParams8.topToTop = 0;
        layoutParams8.bottomToBottom = 0;
        view2.setLayoutParams(layoutParams8);
        // Lines are added first so the arrows and the centre handle draw above them.
        transformLayout.addView(borderView);
        transformLayout.addView(borderView2);
        transformLayout.addView(frameLayout);
        transformLayout.addView(view2);
        transformLayout.addView(topImage);
        transformLayout.addView(rightImage);
        transformLayout.addView(bottomImage);
        transformLayout.addView(leftImage);
        transformLayout.addView(centerImage);
        ViewGroup.LayoutParams layoutParams9 = new ConstraintLayout.LayoutParams(minWidth, minHeight);
        transformLayout.setLayoutParams(layoutParams9);
        // Index 1 puts the box directly above the page's first child.
        pageLayout.addView(transformLayout, 1);
        imageWidth = image.getWidth();
        imageHeight = image.getHeight();
        // The box starts centred on the image. For example, a 1000 px image with a 160 px box
        // gives translation 420.
        transformLayout.setTranslationX((imageWidth - layoutParams9.width) / 2.0f);
        transformLayout.setTranslationY((imageHeight - layoutParams9.height) / 2.0f);
        topImage.setOnTouchListener(this);
        bottomImage.setOnTouchListener(this);
        leftImage.setOnTouchListener(this);
        rightImage.setOnTouchListener(this);
        centerImage.setOnTouchListener(this);
        // Canvas needs a mutable bitmap, so the original is copied and never drawn on.
        editedBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        editCanvas = new Canvas(editedBitmap);
        // The warp tool draws into the same canvas and bitmap that the image view shows.
        WarpTool tool = warpTool;
            tool.canvas = editCanvas;
        tool.container = transformLayout;
        tool.scaleImage = scaleImage;
        tool.bitmap = editedBitmap;
        tool.pending = pending;
        activity.redoButton.setOnClickListener(this);
        activity.undoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        activity.beforeContainer.setOnTouchListener(new TouchPreviewListener(this));
        ((TextView) activity.findViewById(R.id.nameOfTool)).setText(activity.getResources().getString(R.string.hips));
        seekBar.setProgress(0);
        seekBar.setLineHeight(12.0f);
        seekBar.setOnSeekBarChangeListener(warpTool.seekBarChangeListener);
        seekBarContainer.setVisibility(0);
        activity.menuBottom.setVisibility(0);
        scaleImage.setImageBitmap(editedBitmap);
        scaleImage.setOnScaleAndMoveInterface(this);
        activity.topUtils.setVisibility(8);
}

    /**
     * Leaves the tool: deletes step files, frees bitmaps, removes the box, detaches the listeners
     * set in the constructor, hands undo, redo and the before view back to the activity, then
     * clears the menu selection.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public final void reset(boolean finished) {
        for (int i = 0; i <= maxStep; i++) {
            activity.deleteFile("tool_" + i + ".png");
        }
        currentStep = -1;
        Bitmap bitmap = warpTool.recycled;
        if (bitmap != null && !bitmap.isRecycled()) {
            warpTool.recycled.recycle();
        }
        // editedBitmap must not be drawn after this; the original is set on the view below.
        editedBitmap.recycle();
        transformLayout.removeAllViews();
        pageLayout.removeView(transformLayout);
        history.clear();
        topImage.setOnTouchListener(null);
        bottomImage.setOnTouchListener(null);
        leftImage.setOnTouchListener(null);
        rightImage.setOnTouchListener(null);
        centerImage.setOnTouchListener(null);
        seekBarContainer.setVisibility(8);
        activity.menuBottom.setVisibility(8);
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
        // Nothing is stored unless a warp is pending and the slider is off 0.
        if (pending.get()) {
            pending.set(false);
            if (seekBar.getProgress() != 0) {
                currentStep++;
                // Drops the redo steps. For example, maxStep 5 and currentStep 2→3 delete files 3
                // to 5 and three history entries.
                for (int i = currentStep; i <= maxStep; i++) {
                    activity.deleteFile("tool_" + i + ".png");
                    List<Snapshot> list = history;
                    list.remove(list.size() - 1);
                }
                maxStep = currentStep;
                lastStep = maxStep;
                List<Snapshot> snapshots = history;
                float[] vertices = warpTool.vertices;
                WarpTool tool = warpTool;
                // Vertices are cloned so later warps do not change the stored step.
                snapshots.add(new Snapshot(vertices.clone(), tool.left, tool.top, tool.meshWidth,
                        tool.meshHeight));
                seekBar.setProgress(0);
                String fileName = "tool_" + currentStep + ".png";
                // The Handler is created here, so it is bound to the calling thread's looper; the
                // save itself runs on a new thread.
                saveThread = new Thread(new SaveBitmapTask(this, fileName, new Handler()));
                saveThread.start();
            }
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Actions: 0 is down, 2 is move, 1 is up, 3 is cancel.
        int size;
        if (motionEvent.getAction() == 0) {
            // Raw coordinates are used because they stay in screen space while the box itself
            // moves.
            touchX = motionEvent.getRawX();
            touchY = motionEvent.getRawY();
            startTranslationX = transformLayout.getTranslationX();
            startTranslationY = transformLayout.getTranslationY();
            startWidth = (float) transformLayout.getWidth();
            startHeight = (float) transformLayout.getHeight();
            bottomUtils.setVisibility(8);
            seekBar.setEnabled(false);
            // A pending warp is stored before the box changes, so it is kept with the box as it
            // was.
            commitStep();
            return true;
        } else if (motionEvent.getAction() == 2) {
            switch (view.getId()) {
                case R.id.mBottomImage:
                    size = (int) ((startHeight + motionEvent.getRawY()) - touchY);
                    // Overshooting moves are rejected, not clamped, so a fast drag can stop short
                    // of the edge. The bottom edge must stay inside the image: imageHeight 1000 at
                    // translation 300 allows 700.
                    if (size >= minHeight && ((float) size) <= ((float) imageHeight) - startTranslationY) {
                        transformLayout.getLayoutParams().height = size;
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mCenterImage:
                    float rawX = (motionEvent.getRawX() + startTranslationX) - touchX;
                    float rawY = (motionEvent.getRawY() + startTranslationY) - touchY;
                    // Each axis is checked separately, so the box can slide along an edge.
                    if (rawX >= 0.0f && rawX <= ((float) imageWidth) - startWidth) {
                        transformLayout.setTranslationX(rawX);
                    }
                    if (rawY >= 0.0f && rawY <= ((float) imageHeight) - startHeight) {
                        transformLayout.setTranslationY(rawY);
                    }
                    break;
                case R.id.mLeftImage:
                    float deltaX = motionEvent.getRawX() - touchX;
                    // Dragging left grows the box and shifts it by the same amount, keeping the
                    // right edge fixed. The width cap keeps the left edge at 0 or more: width 200
                    // at 50 allows 250.
                    int newWidth = (int) (startWidth - deltaX);
                    if (newWidth >= minWidth && ((float) newWidth) <= startWidth + startTranslationX) {
                        transformLayout.getLayoutParams().width = newWidth;
                        transformLayout.setTranslationX(startTranslationX + deltaX);
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mRightImage:
                    size = (int) ((startWidth + motionEvent.getRawX()) - touchX);
                    if (size >= minWidth && ((float) size) <= ((float) imageWidth) - startTranslationX) {
                        transformLayout.getLayoutParams().width = size;
                        transformLayout.requestLayout();
                    }
                    break;
                case R.id.mTopImage:
                    float deltaY = motionEvent.getRawY() - touchY;
                    // Same rule as the left handle, on the vertical axis.
                    int newHeight = (int) (startHeight - deltaY);
                    if (newHeight >= minHeight && ((float) newHeight) <= startHeight + startTranslationY) {
                        transformLayout.getLayoutParams().height = newHeight;
                        transformLayout.setTranslationY(startTranslationY + deltaY);
                        transformLayout.requestLayout();
                    }
                    break;
            }
            return true;
        } else {
            if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                bottomUtils.setVisibility(0);
                seekBar.setEnabled(true);
            }
            // Every event is consumed so the handle keeps the gesture.
            return true;
        }
    }

    @Override
    public void onScaleAndMove(float x1, float y1, float x2, float y2) {
        // Zooming or panning first stores any pending warp.
        commitStep();
    }

    @Override
    public void setActive(boolean finished) {
        reset(finished);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, int fromStep, int toStep) {
        // A null bitmap means the load failed. lastStep goes back so undo and redo are allowed
        // again.
        if (bitmap == null) {
            lastStep = fromStep;
        } else {
            // Redo applies step toStep's mesh (history index toStep-1) to the loaded image and
            // draws it at that step's position.
            if (toStep > fromStep && currentStep < toStep) {
                Bitmap meshBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(meshBitmap);
                Snapshot snapshot = (Snapshot) history.get(toStep - 1);
                canvas.drawBitmapMesh(bitmap, snapshot.meshWidth, snapshot.meshHeight, snapshot.vertices, 0,
                        null, 0, null);
                editCanvas.drawBitmap(meshBitmap, snapshot.left, snapshot.top, null);
                meshBitmap.recycle();
                currentStep = toStep;
                lastStep = toStep;
            } else if (toStep < fromStep && toStep < currentStep) {
                editCanvas.drawBitmap(bitmap, ((Snapshot) history.get(toStep)).left, ((Snapshot) history.get(toStep))
                        .top, null);
                currentStep = toStep;
                lastStep = toStep;
            }
            scaleImage.invalidate();
            // The loaded bitmap is recycled in every non-null case.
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
                activity.applyResult(editedBitmap);
                return;
            case R.id.mRedoButton:
                // Redo runs only when no load is in flight and a newer step exists. A pending warp
                // is committed instead, which drops the redo steps.
                if (lastStep == currentStep && lastStep < maxStep) {
                    if (!pending.get()) {
                        int previousStep = lastStep;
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
                commitStep();
                // A pending warp is committed first and becomes the step that is undone. Step 0
                // cannot be undone.
                if (lastStep == currentStep && lastStep > 0) {
                    int previousStep = lastStep;
                    lastStep = previousStep - 1;
                    // Undo reads the file of the step being left, not the target step.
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
         * Vertices are passed to drawBitmapMesh. left and top place the warped area on the edited
         * bitmap.
         */
        public float[] vertices;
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
