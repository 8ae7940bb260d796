/*
 * Lets the user mark a horizontal band of the picture and stretch or shrink it to change its
 * apparent height, with its own undo and redo. The constructor draws the source into workBitmap
 * with equal transparent margins (imageOffset) above and below. It builds a draggable overlay of
 * lines, arrows and a red mask over the band, and hands the shared canvas, bitmap and band to
 * SlimState, whose seek bar listener reports back through onBandChanged. onTouch moves or resizes
 * the band in bitmap rows; a press in the band, or undo, first runs commitChanges, which records a
 * Segment and saves a copy of slimState.middlePart as tool_N.png. Redo rebuilds a step from its
 * Segment, while undo loads the file through HistoryLoader and redraws in onBitmapLoaded. Done
 * crops the margins off and gives the picture to the activity; cancel calls close, which deletes
 * the step files and restores the activity's views and listeners.
 */
package app.bodyshape.activity;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.photo.editor.velnevia.StartPointSeekBar;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import ads.LayoutParamsHelper;
import app.bodyshape.util.SlimState;
import androidx.core.content.ContextCompat;
import imaging.HistoryLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class HeightTool implements VelneViaActivity.EditTool, View.OnClickListener, HistoryLoader.Callback, ScaleImage.OnTouchInterface {

    /**
     * The picture as handed in; applyResult replaces it with the cropped result, and close shows
     * it again.
     */
    public Bitmap sourceBitmap;
    /**
     * Source plus imageOffset transparent rows above and below; canvas draws into it and SlimState
     * shares both, so redraws here reach the view through invalidate alone.
     */
    public Bitmap workBitmap;
    /**
     * Copy of workBitmap as first built, shown while the compare button is held.
     */
    public Bitmap backupBitmap;
    public Canvas canvas;
    public VelneViaActivity activity;
    public ScaleImage scaleImage;

    public ConstraintLayout bottomUtils;
    public FrameLayout cancelButton;
    public FrameLayout doneButton;
    public ConstraintLayout controlLayout;

    public ConstraintLayout pageLayout;
    public RelativeLayout seekbarContainer;
    public StartPointSeekBar heightSeekBar;
    public ImageView redMask;


    /**
     * Rows of transparent margin on each side of the picture inside workBitmap; the drag clamps
     * keep the band out of them.
     */
    public int imageOffset;
    /**
     * Half an arrow icon's height converted to bitmap rows at the fitted scale; it sizes the touch
     * zones and the smallest band, 2 * minGap.
     */
    public int minGap;
    /**
     * Band position and size in workBitmap rows, not view pixels; view positions come from baseY +
     * row * getCalculatedMinScale().
     */
    public int cropTop;
    public int cropHeight;

    /**
     * Screen density rounded to a whole number, used as a pixel multiplier for line thickness and
     * the mask's top margin.
     */
    public final int density;

    /**
     * One committed step. The constructor takes (offsetBefore, cropHeightBefore, cropTopBefore,
     * offsetAfter), which is not the field order. offsetAfter - offsetBefore is the shift on each
     * side.
     */
    public class Segment{
        /**
         * Margin before the step; offsetAfter is imageOffset at the moment the step was committed.
         */
        public int offsetBefore;
        public int offsetAfter;
        /**
         * Band as it stood before the step; the band after it is cropTopBefore + d and
         * cropHeightBefore - 2d, with d = offsetAfter - offsetBefore.
         */
        public int cropHeightBefore;
        public int cropTopBefore;

        public Segment(int offsetBefore, int cropHeightBefore, int cropTopBefore, int offsetAfter){
            this.offsetBefore = offsetBefore;
            this.offsetAfter = offsetAfter;
            this.cropHeightBefore = cropHeightBefore;
            this.cropTopBefore = cropTopBefore;
        }
    }

    /**
     * Steps are numbered from 1: step k is segments[k - 1] and file tool_k.png. maxStep is the
     * last step kept for redo and currentStep the one on screen.
     */
    public int maxStep;
    public int currentStep;
    public List<Segment> segments = new ArrayList<Segment>();
    /**
     * Equals currentStep except while an undo load is pending, when it is one lower; undo and redo
     * only proceed when the two match.
     */
    public int historyIndex;

    public boolean isDragging;
    /**
     * 0 drags the top edge, 1 moves the whole band, 2 drags the bottom edge and -1 ignores the
     * drag.
     */
    public int dragMode;
    /**
     * Last touch y, in the same rows as cropTop; each drag event applies only the change since it.
     */
    public float lastTouchY;
    /**
     * View y of workBitmap's top row when fitted at the minimum scale.
     */
    public float baseY;
    public int handleHalfHeight;
    public int handleHalfWidth;
    /**
     * Shared with SlimState as slimState.changed; true while a stretch is pending and not yet
     * committed.
     */
    public AtomicBoolean hasChanges = new AtomicBoolean(false);


    public SlimState slimState;
    public StartPointSeekBar.OnSeekBarChangeListener seekBarListener;


    public HeightTool(Bitmap bitmap, VelneViaActivity activity, ScaleImage scaleImage){
        density = Math.round(Resources.getSystem().getDisplayMetrics().density);
        slimState = new SlimState();
        seekBarListener = slimState.seekBarListener;
        sourceBitmap = bitmap;
        this.activity = activity;
        this.scaleImage = scaleImage;
        bottomUtils = activity.findViewById(R.id.mBottomUtils);
        this.cancelButton = activity.findViewById(R.id.mCancelButton);
        this.doneButton = activity.findViewById(R.id.mDoneButton);
        pageLayout = activity.findViewById(R.id.page);
        seekbarContainer = activity.findViewById(R.id.seekbarWithTwoIcon);
        heightSeekBar = activity.findViewById(R.id.SWTI_seekbar);
        ((ImageView)activity.findViewById(R.id.SWTI_1)).setImageResource(R.drawable.height_left_icon);
        ((ImageView)activity.findViewById(R.id.SWTI_2)).setImageResource(R.drawable.height_right_icon);
        // The work area is 10% taller than the picture, split evenly as margins: a 1000-row source
        // gives 1100 rows and imageOffset 50.
        int totalHeight = Math.round(sourceBitmap.getHeight()*(1.1f));
        imageOffset = (totalHeight - sourceBitmap.getHeight())/2;
        ConstraintLayout.LayoutParams controlParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        controlLayout = new ConstraintLayout(activity);
        controlLayout.setLayoutParams(controlParams);
        controlLayout.setBackgroundColor(Color.TRANSPARENT);
        controlLayout.setId(R.id.mControlLayout);

        FrameLayout topLine = new FrameLayout(activity);
        topLine.setId(R.id.controlLineTop);
        topLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        FrameLayout bottomLine = new FrameLayout(activity);
        bottomLine.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        redMask = new ImageView(activity);
        redMask.setImageResource(R.drawable.height_red_mask);
        redMask.setId(R.id.redMask);
        redMask.setVisibility(View.INVISIBLE);
        ImageView upper = new ImageView(activity);
        upper.setImageResource(R.drawable.transform_up);
        upper.setId(R.id.controlIconTop);
        ImageView lower = new ImageView(activity);
        lower.setImageResource(R.drawable.transform_down);
        controlLayout.addView(redMask);
        controlLayout.addView(topLine);
        controlLayout.addView(bottomLine);
        controlLayout.addView(upper);
        controlLayout.addView(lower);

        ConstraintLayout.LayoutParams topLineParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, density*2);
        topLineParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        // Tying top and bottom to the upper arrow centres the top line on that arrow.
        topLineParams.topToTop = upper.getId();
        topLineParams.rightToRight = redMask.getId();
        topLineParams.bottomToBottom = upper.getId();
        topLine.setLayoutParams(topLineParams);

        ConstraintLayout.LayoutParams redParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        redParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        redParams.topToTop = topLine.getId();
        redParams.topMargin = density;
        redMask.setLayoutParams(redParams);


        ConstraintLayout.LayoutParams bottomLineParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, density*2);
        bottomLineParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        // Top and bottom both tied to the mask's bottom centre this line on the mask's lower edge.
        bottomLineParams.topToBottom = redMask.getId();
        bottomLineParams.bottomToBottom = redMask.getId();
        bottomLineParams.rightToRight = redMask.getId();
        bottomLine.setLayoutParams(bottomLineParams);

        ConstraintLayout.LayoutParams upperParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        upperParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // Constrained on both sides to the mask's right edge, each arrow is centred on that edge,
        // half of it overhanging.
        upperParams.rightToRight = redMask.getId();
        upperParams.leftToRight = redMask.getId();

        ConstraintLayout.LayoutParams lowerParams = LayoutParamsHelper.applyAndCreate(upper, upperParams, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        lowerParams.topToBottom = redMask.getId();
        lowerParams.bottomToBottom = redMask.getId();
        lowerParams.rightToRight = redMask.getId();
        lowerParams.leftToRight = redMask.getId();
        lower.setLayoutParams(lowerParams);

        // The half height offsets the overlay so the top line lands on cropTop; the half width
        // pads the image view.
        handleHalfHeight = upper.getDrawable().getIntrinsicHeight()/2;
        handleHalfWidth = upper.getDrawable().getIntrinsicWidth()/2;
        pageLayout.addView(controlLayout, 1);
        activity.busy = false;

        // Transparent ARGB bitmap with the source drawn imageOffset rows down, leaving equal empty
        // margins.
        workBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),totalHeight, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(workBitmap);
        canvas.drawBitmap(sourceBitmap, 0, imageOffset,null);
        backupBitmap = workBitmap.copy(Bitmap.Config.ARGB_8888, true);

        activity.undoButton.setOnClickListener(this);
        activity.redoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
        activity.beforeContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Holding the compare button shows the picture as the tool got it (backupBitmap,
                // same size as workBitmap, so the view keeps its fit).
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    scaleImage.setImageBitmap(backupBitmap);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    scaleImage.setImageBitmap(workBitmap);
                }
                return true;
            }
        });

        TextView toolName = activity.findViewById(R.id.nameOfTool);
        toolName.setText(activity.getResources().getString(R.string.height));
        heightSeekBar.setProgress(0.0d);
        heightSeekBar.setLineHeight(12.0f);
        heightSeekBar.setOnSeekBarChangeListener(seekBarListener);
        seekbarContainer.setVisibility(View.VISIBLE);
        activity.menuBottom.setVisibility(View.VISIBLE);
        scaleImage.setImageBitmap(workBitmap);
        scaleImage.setOnTouchInterface(this);
        activity.topUtils.setVisibility(View.GONE);

        // Pads both sides by half an arrow width, leaving room for the arrows that overhang the
        // mask's right edge.
        scaleImage.setPadding(handleHalfWidth,0,handleHalfWidth,0);

        // Fit the image into the padded view and center it
        int intrinsicWidth = scaleImage.getDrawable().getIntrinsicWidth();
        int intrinsicHeight = scaleImage.getDrawable().getIntrinsicHeight();
        float viewWidth = scaleImage.getWidth() - scaleImage.getPaddingLeft() - scaleImage.getPaddingRight();
        float viewHeight = scaleImage.getHeight() - scaleImage.getPaddingTop() - scaleImage.getPaddingBottom();
        scaleImage.getImageMatrix().getValues(scaleImage.matrixValues);
        float[] values = scaleImage.matrixValues;
        // Example: a 1000 x 1600 padded view and a 1000 x 1100 image give scale min(1.0, 1.45) =
        // 1.0, x shift 0 and y shift (1600 - 1100) / 2 = 250.
        values[Matrix.MSCALE_X] = Math.min(viewWidth / intrinsicWidth, viewHeight / intrinsicHeight);
        values[Matrix.MSCALE_Y] = values[Matrix.MSCALE_X];
        values[Matrix.MTRANS_X] = (viewWidth - values[Matrix.MSCALE_X] * intrinsicWidth) / 2.0f;
        values[Matrix.MTRANS_Y] = (viewHeight - values[Matrix.MSCALE_Y] * intrinsicHeight) / 2.0f;
        scaleImage.getImageMatrix().setValues(scaleImage.matrixValues);
        scaleImage.invalidate();
        scaleImage.savedState = null;

        // View x of the image's left edge; the mask spans the picture's on-screen width from
        // there.
        float imageLeft = scaleImage.toViewX(0.0f);

        redMask.getLayoutParams().width = (int)(scaleImage.toViewX(sourceBitmap.getWidth())-imageLeft);

        // The mask starts at most 300 view pixels tall, or as tall as the picture on screen if
        // that is less.
        int maskHeight = Math.min(300,(int)(sourceBitmap.getHeight()*scaleImage.getCalculatedMinScale()));
        redMask.getLayoutParams().height = maskHeight;

        // Converts half an arrow height from view pixels to bitmap rows.
        minGap = (int)(handleHalfHeight/scaleImage.getCalculatedMinScale());
        // Example at minimum scale 0.5 with maskHeight 300 and 1100 rows: cropHeight is 600 rows
        // and cropTop (1100 - 600) / 2 = 250, centring the band.
        cropTop = (int)((workBitmap.getHeight()-maskHeight/scaleImage.getCalculatedMinScale())/2.0f);
        cropHeight = (int)(maskHeight/scaleImage.getCalculatedMinScale());
        // Vertical gap above the fitted image in the view; row r sits at baseY + r * scale.
        baseY = (scaleImage.getHeight()- workBitmap.getHeight()*scaleImage.getCalculatedMinScale())/2.0f;
        controlLayout.setTranslationX(imageLeft);
        // Subtracting handleHalfHeight puts the arrow's centre, and the top line with it, on
        // cropTop.
        controlLayout.setTranslationY(baseY + cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
        scaleImage.setGestureModes(false,true);

        int baseHeight = scaleImage.getHeight();
        int baseWidth = sourceBitmap.getWidth();
        float leftOffset = scaleImage.toViewX(0.0f);
        int scaledWidth = (int) (scaleImage.toViewX(sourceBitmap.getWidth()) - leftOffset);
        // SlimState gets the same canvas, bitmap and band, so whatever it draws lands in what is
        // on screen; progress starts at 0 to match the seek bar.
        slimState.cropTop = cropTop;
        slimState.imageOffset = imageOffset;
        slimState.canvas = canvas;
        slimState.bitmap = workBitmap;
        slimState.bitmapWidth = baseWidth;
        slimState.cropHeight = cropHeight;
        slimState.minGap = minGap;
        slimState.progress = 0;
        slimState.changed = hasChanges;
        // A vertical stack of three image views, as wide as the picture on screen and as tall as
        // the view, inserted at index 1 ahead of controlLayout and hidden until SlimState shows
        // it.
        slimState.previewLayout = new LinearLayout(activity);
        ConstraintLayout.LayoutParams previewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, baseHeight);
        slimState.previewLayout.setLayoutParams(previewParams);
        slimState.previewLayout.setGravity(Gravity.CENTER_VERTICAL);
        slimState.previewLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams image = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        slimState.topPreview = new ImageView(activity);
        slimState.topPreview.setLayoutParams(image);
        slimState.topPreview.setAdjustViewBounds(true);
        slimState.middlePreview = new ImageView(activity);
        slimState.middlePreview.setLayoutParams(image);
        slimState.middlePreview.setAdjustViewBounds(true);
        slimState.bottomPreview = new ImageView(activity);
        slimState.bottomPreview.setLayoutParams(image);
        slimState.bottomPreview.setAdjustViewBounds(true);
        slimState.previewLayout.addView(slimState.topPreview);
        slimState.previewLayout.addView(slimState.middlePreview);
        slimState.previewLayout.addView(slimState.bottomPreview);
        pageLayout.addView(slimState.previewLayout,1);
        slimState.previewLayout.setVisibility(View.INVISIBLE);
        slimState.previewLayout.setTranslationX(leftOffset);
        slimState.previewLayout.getLayoutParams().width = scaledWidth;
        slimState.listener = new SlimState.Listener() {
            @Override
            public void onBandChanged(int offset, int top, int height) {
                // The stretched picture stays centred, so the offset and the band move and the
                // controls follow them.
                imageOffset = offset;
                cropTop = top;
                cropHeight = height;
                controlLayout.setTranslationY(baseY + cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
                redMask.getLayoutParams().height = (int) (cropHeight*scaleImage.getCalculatedMinScale());
                redMask.requestLayout();
                scaleImage.invalidate();
            }
        };
    }


    @Override
    public void setActive(boolean active) {
        close(active);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void close(boolean bl){
        // Deletes each step file up to maxStep; index 0 is included though the first commit writes
        // tool_1.png.
        for(int i = 0; i <= maxStep; i++){
            activity.deleteFile("tool_"+i+".png");
        }
        currentStep = -1;
        workBitmap.recycle();
        backupBitmap.recycle();
        // When a stretch is pending, top and bottom parts are null-checked while the middle and
        // stretched parts are recycled without a check.
        if(slimState.changed.get()){
            Bitmap part = slimState.topPart;
            if(null != part){
                part.recycle();
            }
            slimState.middlePart.recycle();
            slimState.stretchedPart.recycle();
            part = slimState.bottomPart;
            if(null != part){
                part.recycle();
            }
        }
        // Removes both overlays from the page, then gives the activity back its padding, matrix,
        // listeners and full image.
        slimState.previewLayout.removeAllViews();
        pageLayout.removeView(slimState.previewLayout);
        segments.clear();
        controlLayout.removeAllViews();
        pageLayout.removeView(controlLayout);
        backupBitmap.recycle();
        scaleImage.setPadding(0,0,0,0);
        scaleImage.resetMatrix();
        seekbarContainer.setVisibility(View.GONE);
        activity.menuBottom.setVisibility(View.GONE);
        activity.undoButton.setOnClickListener(activity);
        activity.redoButton.setOnClickListener(activity);
        scaleImage.setGestureModes(true,false);
        heightSeekBar.setOnSeekBarChangeListener(null);
        cancelButton.setOnClickListener(null);
        scaleImage.setOnTouchInterface(null);
        doneButton.setOnClickListener(null);
        activity.beforeContainer.setOnTouchListener(activity);
        // This is the last applied result if Done was pressed, otherwise the picture the tool
        // started with.
        scaleImage.setImageBitmap(sourceBitmap);
        activity.topUtils.setVisibility(View.VISIBLE);
        activity.clearSelection();
    }

    /** The thread writing the last committed step's file; undo reads that file after it. */
    public Thread saveThread;

    public final void commitChanges(){
        // Does nothing unless a stretch is pending.
        if(hasChanges.get()){
            hasChanges.set(false);
            heightSeekBar.setProgress(0.0d);
            slimState.progress = 0;
            // Step numbers start at 1, so the first commit writes tool_1.png and segments[0].
            currentStep++;

            // Drops any redo steps: with maxStep 4 and currentStep now 3, files tool_3 and tool_4
            // go and two segments are removed from the end, leaving those of steps 1 and 2.
            for(int i= currentStep; i<= maxStep; i++){
                activity.deleteFile("tool_"+i+".png");
                segments.remove(segments.size()-1);
            }
            maxStep = currentStep;
            historyIndex = maxStep;
            // Records the margin and band SlimState captured before the stretch, with the current
            // imageOffset as the after value.
            segments.add(new Segment(slimState.startOffset, slimState.startCropHeight, slimState.startCropTop, imageOffset));


            String fileNameWithStep = "tool_" + currentStep + ".png";
            // Copied because middlePart is recycled below while the save thread may still be
            // running.
            Bitmap bitmap = slimState.middlePart.copy(Bitmap.Config.ARGB_8888, true);

            saveThread = new Thread(new SaveStepTask(this, fileNameWithStep, bitmap));
            saveThread.start();
            // The committed stretch already lives in workBitmap, so its pieces are freed.
            Bitmap part = slimState.topPart;
            if(null != part){
                part.recycle();
            }
            slimState.middlePart.recycle();
            part = slimState.bottomPart;
            if(null != part){
                part.recycle();
            }
            slimState.stretchedPart.recycle();
        }
    }

    public final void applyResult() {

        // Crops imageOffset rows from the top and the bottom: with 1100 rows and imageOffset 80
        // the result is rows 80 to 1019, 940 rows tall.
        Bitmap result = Bitmap.createBitmap(workBitmap, 0, imageOffset, sourceBitmap.getWidth(), workBitmap.getHeight()-imageOffset*2);
        activity.currentBitmap.recycle();
        activity.currentBitmap = result;
        // Keeping sourceBitmap on the result makes close show it.
        sourceBitmap = result;
        activity.pushHistory();
    }
    @Override
    public void onClick(View view){
        int viewId = view.getId();
        if(viewId != R.id.mCancelButton){
            if(viewId == R.id.mDoneButton){
                applyResult();
            }
            else{
                if(viewId != R.id.mRedoButton) {
                    if(viewId != R.id.mUndoButton){
                        return;
                    }
                    // Committing first turns a pending stretch into a step, so undo reverts that
                    // stretch rather than the step before it.
                    commitChanges();
                    // Runs only when no load is pending and a step exists; lowering historyIndex
                    // first blocks further undo and redo until onBitmapLoaded.
                    if(historyIndex == currentStep && historyIndex > 0){
                        historyIndex--;
                        // Step k's file, tool_k.png, is the one undo draws back over the band of
                        // step k.
                        String fileName = "tool_" + (historyIndex + 1) + ".png";
                        HistoryLoader.load(currentStep, historyIndex, fileName, activity, this, saveThread);
                    }
                    return;
                }
                // Returns while an undo load is pending or when no later step was kept.
                if (historyIndex != currentStep || historyIndex >= maxStep) {
                    return;
                }
                // With a stretch pending, redo commits it instead, which makes it the last step.
                if (!hasChanges.get()) {
                    // Steps are 1-based, so segments[currentStep] is the record of the next step.
                    Segment target = segments.get(currentStep);

                    // Rows between the top margin and the band, if any, later redrawn lower by the
                    // margin change.
                    Bitmap topPart = target.cropTopBefore > target.offsetBefore ? Bitmap.createBitmap(workBitmap, 0, target.offsetBefore, sourceBitmap.getWidth(), target.cropTopBefore - target.offsetBefore) : null;

                    Bitmap band = Bitmap.createBitmap(workBitmap, 0, target.cropTopBefore, sourceBitmap.getWidth(), target.cropHeightBefore);

                    // Rows below the band down to the bottom margin; null when the band reaches
                    // that margin.
                    Bitmap bottomPart = workBitmap.getHeight() - target.cropTopBefore - target.cropHeightBefore - target.offsetBefore > 0 ? Bitmap.createBitmap(workBitmap, 0, target.cropTopBefore + target.cropHeightBefore, sourceBitmap.getWidth(), workBitmap.getHeight() - target.cropTopBefore - target.cropHeightBefore - target.offsetBefore) : null;

                    // The band shrinks by offsetAfter - offsetBefore on each side. With
                    // cropHeightBefore 600, offsetBefore 50 and offsetAfter 80, it becomes 540 rows.
                    Bitmap scaled = Bitmap.createScaledBitmap(band, sourceBitmap.getWidth(), target.cropHeightBefore - (target.offsetAfter - target.offsetBefore) * 2,true);
                    band.recycle();

                    imageOffset = target.offsetAfter;
                    slimState.imageOffset = imageOffset;

                    // Trace with 1100 rows, offsetBefore 50, offsetAfter 80, cropTopBefore 300:
                    // top rows 50-299 redraw at 80-329, the band at 330-869, and the 150 bottom
                    // rows (1100-300-600-50) at 870-1019, leaving 80 empty rows at each end.
                    cropTop = target.cropTopBefore + (target.offsetAfter-target.offsetBefore);
                    cropHeight = target.cropHeightBefore - 2*(target.offsetAfter-target.offsetBefore);
                    slimState.cropHeight = cropHeight;
                    slimState.cropTop = cropTop;

                    // Clears the whole canvas first because the margins change, and stale rows
                    // would otherwise stay in them.
                    this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                    if(topPart != null){
                        canvas.drawBitmap(topPart,0,target.offsetAfter,null);
                        topPart.recycle();
                    }
                    canvas.drawBitmap(scaled,0,cropTop,null);
                    scaled.recycle();
                    if(bottomPart != null){
                        canvas.drawBitmap(bottomPart,0,cropTop+cropHeight,null);
                        bottomPart.recycle();
                    }
                    scaleImage.invalidate();
                    // Advances both counters together, so they stay equal.
                    currentStep++;
                    historyIndex++;
                    controlLayout.setTranslationY(baseY+cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
                    redMask.getLayoutParams().height = (int) (cropHeight*scaleImage.getCalculatedMinScale());
                    redMask.requestLayout();
                    return;
                }
                commitChanges();
                return;
            }
        }
        else{
            close(false);
            return;
        }
    }

    @Override
    public void onTouch(int action, float x, float y, float pressure) {
        switch(action){
            case 0: // press
                isDragging = true;
                // The seek bar is disabled from press to release, so it cannot stretch a band
                // mid-drag.
                heightSeekBar.setEnabled(false);
                // A press within minGap of the band shows the mask and commits any pending
                // stretch, so what the seek bar did becomes a step before the band moves.
                if(y >= cropTop - minGap && y <= cropTop + cropHeight + minGap) {
                    redMask.setVisibility(View.VISIBLE);
                    bottomUtils.setVisibility(View.INVISIBLE);
                    commitChanges();
                }
                // Zones of 2.5 * minGap around each edge pick the mode: with cropTop 300,
                // cropHeight 600 and minGap 20, y in 250-350 drags the top, 350-850 moves the
                // band, 850-950 drags the bottom, and anything else does nothing.
                if(y >= cropTop-minGap*2.5f && y <= cropTop+minGap*2.5f) {
                    dragMode = 0;
                }else if(y > cropTop + minGap*2.5f && y < cropTop+cropHeight-minGap*2.5f){
                    dragMode = 1;
                }else if(y >= cropTop+cropHeight-minGap*2.5f && y <= cropTop+cropHeight+minGap*2.5f){
                    dragMode = 2;
                }else{
                    dragMode = -1;
                }

                lastTouchY = y;
                break;
            case 1: // drag
                if(isDragging){
                    // Mode -1 matches no case and leaves the band as it is.
                    switch (dragMode) {
                        case 0:
                            // A finger moving down shrinks the band from the top while the bottom
                            // edge stays fixed.
                            if(lastTouchY - y < 0) {
                                // Below 2 * minGap the drag switches to the bottom edge instead of
                                // turning the band inside out.
                                if(cropHeight + lastTouchY - y >= minGap*2){
                                    int preHeight = cropHeight;
                                    cropHeight = (int) (lastTouchY - y + cropHeight);
                                    cropTop = preHeight - cropHeight + cropTop;
                                }else{
                                    dragMode = 2;
                                    redMask.requestLayout();
                                    lastTouchY = y;
                                    break;
                                }
                            }else{
                                int preHeight = cropHeight;
                                // Growing upward is capped so cropTop never goes above
                                // imageOffset.
                                cropHeight = Math.min(cropTop + cropHeight - imageOffset, (int) (cropHeight + lastTouchY - y));
                                // Moving cropTop by the height change keeps the bottom edge in
                                // place.
                                cropTop = cropTop - (cropHeight - preHeight);
                            }
                            redMask.getLayoutParams().height = (int) (cropHeight*scaleImage.getCalculatedMinScale());
                            controlLayout.setTranslationY(baseY+cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
                            redMask.requestLayout();
                            break;
                        case 1:
                            // Moving up clamps cropTop at imageOffset; moving down keeps the
                            // band's bottom above the lower margin.
                            cropTop = (int)( lastTouchY - y > 0 ? Math.max(imageOffset, cropTop + y - lastTouchY) : Math.min(workBitmap.getHeight() - imageOffset - cropHeight, cropTop + y - lastTouchY));
                            controlLayout.setTranslationY(baseY + cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
                            break;
                        case 2:
                            // Only the height changes here, so the overlay stays put and only the
                            // mask is resized.
                            if(lastTouchY - y > 0) {
                                if(!(cropHeight - lastTouchY + y >= minGap*2)){
                                    dragMode = 0;
                                    redMask.requestLayout();
                                    lastTouchY = y;
                                    break;
                                }
                                cropHeight = (int)(cropHeight - (lastTouchY - y));
                            }else{
                                // Growth is capped at the lower margin.
                                cropHeight = Math.min( workBitmap.getHeight() - imageOffset - cropTop , (int) (cropHeight + y - lastTouchY));
                            }

                            redMask.getLayoutParams().height = (int) (cropHeight*scaleImage.getCalculatedMinScale());
                            redMask.requestLayout();
                            break;
                    }
                    lastTouchY = y;
                }
                break;
            case 2: // release
                isDragging = false;
                heightSeekBar.setEnabled(true);
                redMask.setVisibility(View.INVISIBLE);
                bottomUtils.setVisibility(View.VISIBLE);
                // The seek bar stretches the band this drag left.
                slimState.cropTop = cropTop;
                slimState.cropHeight = cropHeight;
                break;
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, int fromStep, int toStep) {
        if(bitmap != null) {
            // historyIndex was lowered before the load, so this is the segment of the step being
            // undone.
            Segment segment = segments.get(historyIndex);
            // The inverse of redo: top rows are read at offsetAfter and drawn back at
            // offsetBefore, and bottom rows are read from the shrunk band's end and drawn after
            // the restored band.
            Bitmap topPart = segment.cropTopBefore > segment.offsetBefore ? Bitmap.createBitmap(workBitmap, 0, segment.offsetAfter, sourceBitmap.getWidth(), segment.cropTopBefore - segment.offsetBefore):null;
            Bitmap bottomPart = workBitmap.getHeight() - segment.cropTopBefore - segment.cropHeightBefore - segment.offsetBefore > 0 ? Bitmap.createBitmap(workBitmap, 0, segment.cropTopBefore + segment.cropHeightBefore - (segment.offsetAfter - segment.offsetBefore), sourceBitmap.getWidth(), workBitmap.getHeight() - segment.cropTopBefore - segment.cropHeightBefore - segment.offsetBefore): null;

            imageOffset = segment.offsetBefore;
            cropTop = segment.cropTopBefore;
            cropHeight = segment.cropHeightBefore;
            slimState.cropHeight = cropHeight;
            slimState.imageOffset = imageOffset;
            slimState.cropTop = cropTop;

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if(topPart != null){
                canvas.drawBitmap(topPart,0,segment.offsetBefore,null);
                topPart.recycle();
            }
            // The loaded file goes back at the band's old place, cropTopBefore.
            canvas.drawBitmap(bitmap, 0 ,segment.cropTopBefore,null);
            bitmap.recycle();
            if(bottomPart != null){
                canvas.drawBitmap(bottomPart,0, segment.cropTopBefore + segment.cropHeightBefore, null);
                bottomPart.recycle();
            }

            scaleImage.invalidate();
            currentStep = toStep;
            historyIndex = toStep;
            controlLayout.setTranslationY(baseY+cropTop*scaleImage.getCalculatedMinScale()-handleHalfHeight);
            redMask.getLayoutParams().height = (int) (cropHeight*scaleImage.getCalculatedMinScale());
            redMask.requestLayout();
            return;
        }
        // Without a bitmap the canvas is left as it is and historyIndex returns to fromStep, so
        // undo and redo can run again.
        historyIndex = fromStep;
    }
}
