/*
 * Edits one photo with body-shaping tools, keeping an untouched original and a mutable working
 * bitmap plus numbered PNG snapshots for undo and redo. onCreate starts a background loader,
 * LoadImageRunnable on a fresh start or RestoreSessionRunnable after recreation, which fills both
 * bitmaps and posts bindViews to the main thread. bindViews wires the views and menu and may open
 * a first tool. Menu taps go through ToolSelectionListener, which hands currentBitmap to a new
 * tool; applyResult draws a tool's result back in and pushHistory writes the next snapshot. Undo
 * and redo ask HistoryLoader for a snapshot, and onBitmapLoaded swaps it in.
 */
package com.renleno.bodyshape.set.model.pack;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import menu.adapter.MenuAdapter;
import app.ads.AdLoader;
import app.async.SimpleAsyncTask;
import app.bodyshape.core.BaseActivity;
import body.shape.beauty.R;
import androidx.core.content.ContextCompat;
import dialogs.DialogHelper;
import imaging.BitmapUtils;
import imaging.HistoryLoader;
import model.MenuItem2;
import progress.ExportProgress;
import save.SaveHelper;
import app.share.ShareFragment;
import ui.listener.SessionController;
import app.velnevia.VelneViaConfirmListener;
import app.velnevia.VelneViaEditor;
import tools.EnhanceTool;
import app.bodyshape.activity.HeightTool;
import app.bodyshape.activity.VelneViaController;
import tools.WaistTool;

import com.google.android.material.snackbar.Snackbar;
import com.photo.editor.velnevia.ScaleImage;
import com.renleno.bodyshape.tools.ui.check.ColorPickerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class VelneViaActivity extends BaseActivity
        implements
        View.OnClickListener,
        View.OnTouchListener,
        HistoryLoader.Callback {

    /**
     * The step the buttons last moved to; onClick changes it before the snapshot has loaded, so it
     * can run ahead of currentIndex.
     */
    public int currentStep;
    /**
     * Number of the snapshot matching the bitmap on screen; step 0 is the plain copy of the
     * original, and pushHistory's first file is main_1.png.
     */
    public int currentIndex;
    /**
     * Highest step with a snapshot; redo stops here, and pushHistory resets it to the new step,
     * which drops any redo tail.
     */
    public int lastIndex;
    /**
     * The open tool; the activity calls setActive(false) before replacing it or on back.
     */
    public EditTool currentTool;
    /**
     * Built during construction on the main thread, so loader threads post bindViews and finish
     * through it to run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * currentBitmap is the mutable working copy that tools and applyResult draw into;
     * originalBitmap stays as loaded and is shown while the before area is held, and is recopied
     * on undo to step 0.
     */
    public Bitmap currentBitmap, originalBitmap;
    public ScaleImage scaleImageView;
    public View shareButton, backButton;
    public ImageButton undoButton, redoButton;
    public FrameLayout beforeContainer;
    /**
     * Starts true, so back presses and clicks are ignored until bindViews has run.
     */
    public boolean busy = true;
    /**
     * Whatever this holds when the snackbar's Share action is tapped is sent as the stream.
     */
    public Uri shareUri;
    public Snackbar snackbar;

    /**
     * imagePath is a file path when fromFile is true and a URI string otherwise; feature picks the
     * first tool in bindViews.
     */
    public String imagePath, feature;

    /**
     * An ExifInterface orientation constant from the intent, used to rotate the decoded file.
     */
    public int orientation = 0;

    public boolean fromFile;
    public MenuAdapter.OnMenuItemClickListener toolListener = new ToolSelectionListener();
    /**
     * Read from the "HairColor" extra; bindViews then starts a SessionController at once and hides
     * the menu.
     */
    public boolean hairColorMode;
    public ExportProgress exportHelper;
    public ColorPickerView colorPicker;
    public TextView titleText;
    public RecyclerView menuRecycler;
    public ConstraintLayout menuContainer, skinColorLayout, menuBottom, seekBarTop;
    public RelativeLayout skinColorRelative, seekBarLayout;
    public ConstraintLayout topUtils;
    public MenuAdapter menuAdapter;
    /**
     * List order is the position contract for ToolSelectionListener: 0 refine, 1 enhance, 2
     * height, 3 waist, 4 hips, 5 skin colour.
     */
    public List<MenuItem2> menuItems;


    /**
     * Back first closes a visible dialog under that tag; otherwise, once ready, it asks to discard
     * when the top bar shows, or just deactivates the open tool.
     */
    @Override
    public void onBackPressed() {
        ShareFragment fragment = (ShareFragment) getSupportFragmentManager().findFragmentByTag(
                "BuyPremiumDialogFragment");
        if (fragment != null) {
            // only a dialog that is added, not hidden and attached to a visible view gets closed
            if (fragment.isVisible()) {
                fragment.requireActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                return;
            }
        }

        // While busy, back does nothing, so this screen is not left by back before bindViews has
        // run.
        if (!busy) {
            if (topUtils.getVisibility() == View.VISIBLE) {
                confirmDiscardChanges();
            } else {
                if (currentTool != null) {
                    currentTool.setActive(false);
                }
            }
        }
    }

    /**
     * Runs a one-shot ExportTask by hand, in the manner of AsyncTask.execute: check the state,
     * mark it running, show progress, store empty params and submit the task's future to the
     * shared executor.
     */
    public void exportImage() {
        ExportTask task = new ExportTask();
        Object[] params = new Object[0];
        // task status: 1 = pending, 2 = running, 3 = finished
        if (task.status != 1) {
            switch (task.status) {
                case 2:
                    throw new IllegalStateException("throw IllegalStateException -  the task is already running.");
                case 3:
                    throw new IllegalStateException("throw IllegalStateException -  the task has already been executed (a task can be executed only once)");
                default:
                    break;
            }
        }
        // Marked running before submission, so executing the same task again hits the state check
        // above.
        task.status = 2;
        // Progress appears on the calling thread before any background work starts.
        exportHelper.show();
        task.worker.params = params;
        SimpleAsyncTask.EXECUTOR.execute(task.future);
    }

    /**
     * The user's answer goes to a VelneViaConfirmListener bound to this activity.
     */
    public final void confirmDiscardChanges() {
        DialogHelper.showConfirm(this, null,
                getString(R.string.discard_unsave_change),
                getString(R.string.discard), true, true, new VelneViaConfirmListener(this, 1));
    }

    /**
     * Deselects the highlighted menu item, sets previousPosition to -1 so no item counts as
     * selected, drops the tool reference without calling setActive, and shows the menu again.
     */
    public void clearSelection() {
        menuAdapter.deselect(menuAdapter.previousPosition);
        menuAdapter.previousPosition = -1;
        currentTool = null;
        menuRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread once a loader has set both bitmaps; it wires views and listeners,
     * builds the snackbar and menu, then applies hair colour mode and opens the tool named by
     * feature.
     */
    public void bindViews() {
        scaleImageView = findViewById(R.id.mScaleImage);
        topUtils = findViewById(R.id.mTopUtils);
        shareButton = findViewById(R.id.mShare);
        backButton = findViewById(R.id.mBack);
        beforeContainer = findViewById(R.id.mBefore);
        menuRecycler = findViewById(R.id.menuHome);
        undoButton = findViewById(R.id.mUndoButton);
        redoButton = findViewById(R.id.mRedoButton);
        titleText = findViewById(R.id.text_title);

        // currentBitmap must already be set; both loaders assign it before posting this method.
        scaleImageView.setImageBitmap(currentBitmap);
        // From here on, clicks and back are handled.
        busy = false;


        final String directory = getString(R.string.directory);
        // This path only feeds the snackbar message text.
        final String path = Environment.getExternalStorageDirectory().toString() + directory;
        final String savedMessage = "Saved Successfully in Folder: ";
        final View view = this.findViewById(R.id.page);
        final String text = savedMessage + path;

        String action = "Share";
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View clickedView) {
                final        Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, shareUri);
                VelneViaActivity.this.startActivity(Intent.createChooser(share, "Share to"));
            }
        };

        // Snackbar.make walks up from the page to a CoordinatorLayout or the content frame.
        snackbar = Snackbar.make(view, text, Snackbar.LENGTH_LONG).setAction(action, listener);

        snackbar.setActionTextColor(Color.parseColor("#fa326b"));
        snackbar.getView().setBackgroundColor(Color.parseColor("#262626"));

        menuRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        menuAdapter = new MenuAdapter(menuItems, this);
        // The listener is attached before setAdapter, so the first taps already reach
        // ToolSelectionListener.
        menuAdapter.listener = toolListener;
        menuRecycler.setAdapter(menuAdapter);


        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Holding the before area shows the original; see onTouch.
        beforeContainer.setOnTouchListener(this);


        // logic for skin color mode
        View rl_slim_skin_color_draw = findViewById(R.id.rlt_slim_skin_color_draw);

        menuContainer = findViewById(R.id.containerMenuHome);

        colorPicker = findViewById(R.id.colorPicker);
        // Moves the picker down by its own height; the zero-length animator set applies that same
        // end value at once.
        colorPicker.setTranslationY(colorPicker.getHeight());
        AnimatorSet animSetXY = new AnimatorSet();
        ObjectAnimator y = ObjectAnimator.ofFloat(colorPicker,
                "translationY", colorPicker.getTranslationY(),
                colorPicker.getHeight());
        animSetXY.playTogether(y);
        animSetXY.setDuration(0);
        animSetXY.start();

        RelativeLayout ll_editor_skin_draw_erase = findViewById(R.id.ll_editor_skin_draw_erase);

        seekBarLayout = findViewById(R.id.seekbarWithTwoIcon);
        menuBottom = findViewById(R.id.menu_botton);

        // Hair colour mode opens a SessionController directly, without ToolSelectionListener, so
        // busy stays false; if feature also names a tool below, that tool replaces this one after
        // setActive(false).
        if (hairColorMode) {
            currentTool = new SessionController(currentBitmap, this, scaleImageView);

            menuContainer.setVisibility(View.INVISIBLE);
            seekBarLayout.setVisibility(View.INVISIBLE);
            menuBottom.setVisibility(View.INVISIBLE);

            rl_slim_skin_color_draw.setVisibility(View.GONE);
            ll_editor_skin_draw_erase.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_title));

        } else {
            rl_slim_skin_color_draw.setVisibility(View.VISIBLE);
        }

        // feature must be non-null, since getStringExtra returns null for a missing extra and
        // equals would then throw; any value but "full" hides the seek bar and bottom menu.
        if (feature.equals("full")) {
            menuRecycler.setVisibility(View.VISIBLE);
        } else {
            seekBarLayout.setVisibility(View.INVISIBLE);
            menuBottom.setVisibility(View.INVISIBLE);
        }


        // Opens a tool by menu position: refine 0, skinColor 5, waist 3, height 2; any other
        // value, "full" included, opens none.
        if (feature.equals("refine")) {
            toolListener.onMenuItemClick(0);
        } else if (feature.equals("skinColor")) {

            toolListener.onMenuItemClick(5);
        } else {
            if (feature.equals("waist")) {
                toolListener.onMenuItemClick(3);
            } else if (feature.equals("height")) {
                toolListener.onMenuItemClick(2);
            }

        }
    }

    /**
     * Press-and-hold comparison: down shows the original, up or cancel shows the working bitmap
     * again; returning true keeps the gesture's later events, up included, coming to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scaleImageView.setImageBitmap(originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scaleImageView.setImageBitmap(currentBitmap);
                break;
            default:
                break;
        }
        return true;
    }

    // A null bitmap keeps the step that was being left.
    @Override
    public void onBitmapLoaded(final Bitmap image, final int fromStep, final int toStep) {
        // Results can arrive out of order, so a loaded step is applied only if it lies further in
        // the direction of travel than the step already shown. For example, with step 3 shown,
        // undo twice quickly to request 2 and then 1. If step 1 lands first, currentIndex becomes
        // 1; the late step 2 then fails 2 < 1 and is dropped.
        if (image == null) {
            // Putting back fromStep undoes the decrement or increment onClick made, so the next
            // press starts from the step on screen.
            this.currentStep = fromStep;
        } else if ((toStep > fromStep && this.currentIndex < toStep)
                || (toStep < fromStep && toStep < this.currentIndex)) {
            // The old working bitmap is freed first; an immutable result is copied to mutable
            // ARGB_8888, because tools and applyResult draw into currentBitmap.
            currentBitmap.recycle();
            if (!image.isMutable()) {
                currentBitmap = image.copy(Bitmap.Config.ARGB_8888, true);
                image.recycle();
            } else {
                currentBitmap = image;
            }
            this.scaleImageView.setImageBitmap(currentBitmap);
            // The shown step and the requested step agree again.
            this.currentStep = this.currentIndex = toStep;
            this.scaleImageView.refresh();
        }
    }

    @Override
    public void onClick(final View v) {
        // Every button is ignored while busy.
        if (!busy) {
            final int id = v.getId();
            if (id == R.id.mBack) {
                if (!busy) {
                    confirmDiscardChanges();
                }
            } else if (id == R.id.mShare) {
                // Save path: SaveHelper, then the colour for a hair colour session, then the
                // export; the counter goes up when the export starts, not when it ends.
                SaveHelper.onSaveClicked(this);
                // save color
                if (hairColorMode) {
                    if (currentTool instanceof SessionController) {
                        ((SessionController) currentTool).saveColor();
                    }
                }
                SharedPreferences preferences = this.getSharedPreferences(getPackageName(), MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                exportImage();
                // A missing key reads as 0, so the first save stores 1; a stored 4 becomes 5.
                editor.putInt("numberOfSavedPhoto", preferences.getInt("numberOfSavedPhoto", 0) + 1);
                editor.apply();
            } else if (id == R.id.mUndoButton) {
                // Step 0 is the floor; from step 1 the original is recopied instead of a file
                // being loaded, since pushHistory writes no main_0.png.
                if (this.currentStep <= 1) {
                    if (this.currentStep == 1) {
                        this.currentStep = this.currentIndex = 0;
                        this.currentBitmap.recycle();
                        this.currentBitmap = this.originalBitmap.copy(Bitmap.Config.ARGB_8888,
                                true);
                        this.scaleImageView.setImageBitmap(this.currentBitmap);
                        this.scaleImageView.refresh();
                    }

                    return;
                }

                // Post-decrement: from step 3, fromStep is 3, currentStep becomes 2, and
                // main_2.png is requested; the result comes back through onBitmapLoaded.
                final int fromStep = this.currentStep--;
                HistoryLoader.load(fromStep, this.currentStep, "main_" + this.currentStep + ".png", this, this);
            } else if (id == R.id.mRedoButton) {
                // Redo never goes past the newest snapshot.
                if (this.currentStep >= this.lastIndex) {
                    return;
                }

                // At step 2 with lastIndex 4, this requests main_3.png with fromStep 2.
                final int fromStep = this.currentStep++;
                HistoryLoader.load(fromStep, this.currentStep, "main_" + this.currentStep + ".png", this, this);
            }
        }
    }

    /**
     * Builds the menu items, reads the extras, loads the banner and starts one loader thread; the
     * image arrives later through bindViews.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_velnevia);

        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2(R.drawable.main_menu_icon_refine, R.drawable.main_menu_icon_refine, getString(R.string.refine)));
        menuItems.add(new MenuItem2(R.drawable.enhance_big, R.drawable.enhance_big, getString(R.string.enhance)));
        menuItems.add(new MenuItem2(R.drawable.main_menu_icon_height, R.drawable.main_menu_icon_height, getString(R.string.height)));
        menuItems.add(new MenuItem2(R.drawable.main_menu_icon_waist, R.drawable.main_menu_icon_waist, getString(R.string.waist)));
        menuItems.add(new MenuItem2(R.drawable.main_menu_icon_hips, R.drawable.main_menu_icon_hips, getString(R.string.hips)));
        menuItems.add(new MenuItem2(R.drawable.main_menu_icon_skin_color, R.drawable.main_menu_icon_skin_color, getString(R.string.skin_color)));

        hairColorMode = getIntent().getBooleanExtra("HairColor", false);

        fromFile = getIntent().getBooleanExtra("fromFile", false);

        this.exportHelper = new ExportProgress(this);

        menuContainer = findViewById(R.id.containerMenuHome);

        ViewGroup viewGroup = findViewById(R.id.fml_slim_sponsored);
        AdLoader.loadBanner(this, viewGroup, 1, false);

        final Thread thread;
        if (savedInstanceState == null) {
            // On a fresh start the intent must carry extras, because getExtras() is dereferenced
            // directly.
            this.orientation = this.getIntent().getExtras().getInt("orientationImage");
            this.imagePath = this.getIntent().getStringExtra("path");
            this.feature = this.getIntent().getStringExtra("feature");
            thread = new Thread(new LoadImageRunnable());
        } else {
            // After recreation only the step numbers come from the bundle; currentStep is reset to
            // currentIndex, so an undo or redo still loading when state was saved is not resumed.
            this.lastIndex = savedInstanceState.getInt("mIdLast");
            this.currentIndex = savedInstanceState.getInt("mIdCurrent");
            this.currentStep = this.currentIndex;
            // feature is read from the intent again, because the bundle does not hold it.
            this.feature = this.getIntent().getStringExtra("feature");
            thread = new Thread(new RestoreSessionRunnable());
        }
        thread.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // History files live only as long as this activity, from main_0.png to
        // main_<lastIndex>.png plus the original; a recreated activity reads them back.
        if (!isChangingConfigurations()) {
            for (int i = 0; i <= this.lastIndex; i++) {
                deleteFile("main_" + i + ".png");
            }
            deleteFile("original.png");
        }
        // Either bitmap is still null if loading failed or has not finished.
        if (this.originalBitmap != null) {
            this.originalBitmap.recycle();
        }
        if (this.currentBitmap != null) {
            this.currentBitmap.recycle();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The method exists from API level 19 (KITKAT) on, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.findViewById(R.id.page).onCancelPendingInputEvents();
        }
    }

    /**
     * Only the two step numbers are saved; the pixels come back from original.png and
     * main_<currentIndex>.png, which onDestroy keeps across configuration changes.
     */
    @Override
    public void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("mIdCurrent", this.currentIndex);
        savedInstanceState.putInt("mIdLast", this.lastIndex);
    }

    /**
     * Records a new step after an edit. At step 2 with lastIndex 4 after two undos, currentIndex
     * becomes 3, main_3.png and main_4.png are deleted, lastIndex and currentStep become 3, and a
     * new main_3.png is written.
     */
    public void pushHistory() {
        undoButton.setEnabled(true);

        currentIndex++;

        if (currentIndex <= lastIndex) {
            for (int i = currentIndex; i <= lastIndex; ++i) {
                deleteFile("main_" + i + ".png");
            }
        }

        currentStep = lastIndex = currentIndex;

        // The copy is taken on the calling thread, so the writer saves a fixed snapshot while
        // tools keep drawing into currentBitmap.
        final Bitmap copy = currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        final String fileName = "main_" + currentIndex + ".png";

        // currentTool must be non-null here.
        currentTool.setActive(true);

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // openFileOutput writes to the app's files directory, the same place
                    // RestoreSessionRunnable reads main_<n>.png from with getFilesDir().
                    OutputStream stream =
                            openFileOutput(fileName, Context.MODE_PRIVATE);

                    copy.compress(
                            Bitmap.CompressFormat.PNG,
                            100,
                            stream);

                    stream.close();
                    copy.recycle();
                } catch (final Exception e) {
                    // A failed write is only logged; the counters have already moved to the new
                    // step.
                    Log.d("My",
                            "Error (save Bitmap): " + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * The contract for every tool: setActive(false) before a tool is replaced or on back,
     * setActive(true) after pushHistory records a step.
     */
    public interface EditTool {
        void setActive(boolean active);
    }

    /**
     * Maps menu positions to tools; each new tool gets currentBitmap, this activity and the image
     * view.
     */
    public class ToolSelectionListener implements MenuAdapter.OnMenuItemClickListener {
        @Override
        public void onMenuItemClick(int position) {
            // A position outside 0 to 5 still sets busy and deactivates the open tool, but creates
            // no new one.
            busy = true;

            if (currentTool != null) {
                currentTool.setActive(false);
            }

            // Every tool but skin colour hides both skin colour panels and shows the top seek bar;
            // case 5 does the reverse.
            if (position != 5) {
                skinColorLayout = findViewById(R.id.ctl_skin_color);
                skinColorLayout.setVisibility(View.GONE);

                // seek bar top
                seekBarTop = findViewById(R.id.seek_bar_top);
                seekBarTop.setVisibility(View.VISIBLE);

                // skin color relative
                skinColorRelative = findViewById(R.id.rlt_skin_color);
                skinColorRelative.setVisibility(View.GONE);
            }

            switch (position) {
                case 0:
                    titleText.setText("Refine");
                    currentTool = new VelneViaEditor(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;
                case 2:
                    titleText.setText("Height");
                    currentTool = new HeightTool(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;
                case 1:
                    titleText.setText("Enhance");
                    currentTool = new EnhanceTool(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;
                case 3:
                    titleText.setText("Waist");
                    currentTool = new WaistTool(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;
                case 4:
                    titleText.setText("Hips");
                    currentTool = new VelneViaController(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;

                case 5:
                    titleText.setText("SkinColor");

                    skinColorLayout = findViewById(R.id.ctl_skin_color);
                    skinColorLayout.setVisibility(View.VISIBLE);

                    // The bottom menu comes back here, since bindViews may have hidden it.
                    menuBottom.setVisibility(View.VISIBLE);

                    // seek bar top
                    seekBarTop = findViewById(R.id.seek_bar_top);
                    seekBarTop.setVisibility(View.GONE);

                    // skin color relative
                    skinColorRelative = findViewById(R.id.rlt_skin_color);
                    skinColorRelative.setVisibility(View.VISIBLE);

                    currentTool = new SessionController(currentBitmap, VelneViaActivity.this, scaleImageView);
                    break;
            }
        }
    }

    /**
     * Adds only a link to the activity; the worker, future and status come from SimpleAsyncTask.
     */
    public class ExportTask extends SimpleAsyncTask<Object, Object, Object> {
        public final VelneViaActivity activity = VelneViaActivity.this;
    }

    /**
     * The tool's result is drawn over currentBitmap at the origin, so pixels outside it keep the
     * earlier image; currentBitmap must be mutable, as Canvas throws on an immutable bitmap.
     */
    public void applyResult(final Bitmap res) {
        new Canvas(currentBitmap).drawBitmap(res, 0, 0, null);
        pushHistory();
        menuRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Fresh-start loader on a background thread: decode, rotate, cap the size, make it mutable,
     * delete a temporary source, write original.png, then post bindViews; any failure finishes the
     * activity.
     */
    public class LoadImageRunnable implements Runnable {
        @Override
        public void run() {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            try {
                Bitmap image;
                if (fromFile) {
                    // A bounds-only pass reads the dimensions, so the sample size is chosen before
                    // any pixels are allocated; a result of zero or less falls back to 1, full
                    // size.
                    BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                    boundsOptions.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imagePath, boundsOptions);
                    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                    int sampleSize = BitmapUtils.calculateInSampleSize(boundsOptions, 2000, 2000);
                    decodeOptions.inSampleSize = sampleSize <= 0 ? 1 : sampleSize;
                    image = BitmapFactory.decodeFile(imagePath, decodeOptions);
                    if (image != null) {
                        // Only the three rotation constants rotate; any other orientation value,
                        // flips included, leaves the image as decoded.
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                            image = BitmapUtils.rotate(image, 180.0F);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            image = BitmapUtils.rotate(image, 90.0F);
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            image = BitmapUtils.rotate(image, 270.0F);
                        }
                    }
                } else {
                    image = BitmapUtils.decodeUri(VelneViaActivity.this, Uri.parse(imagePath), orientation, 2000);
                }
                if (image == null) {
                    finish();
                    return;
                }

                int width = image.getWidth();
                int height = image.getHeight();
                final int imageDimensionSize = 1500;

                // The longer side is capped at 1500 px: 3000 by 2000 gives a multiplier of 0.5 and
                // 1500 by 1000, while 1200 by 800 is kept as is.
                if (Math.max(width, height) > imageDimensionSize) {
                    float sizeMultiplier = imageDimensionSize / (float) Math.max(width, height);
                    originalBitmap = Bitmap.createScaledBitmap(image, (int) (width * sizeMultiplier), (int) (height * sizeMultiplier), true);
                    image.recycle();
                } else {
                    originalBitmap = image;
                }

                if (originalBitmap == null) {
                    finish();
                    return;
                }
                // Edits need mutable pixels, so an immutable result is copied to ARGB_8888 and the
                // old one freed.
                if (!originalBitmap.isMutable()) {
                    final Bitmap copy = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    originalBitmap.recycle();
                    originalBitmap = copy;
                }

                // a temporary picture in the app's own pictures folder is removed once loaded
                File file = new File(imagePath);
                // A path with no parent gives a null getParentFile; the exception that follows is
                // caught below and finishes the activity.
                if (file.getParentFile().equals(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES))) {
                    file.delete();
                }

                // A separate working copy leaves originalBitmap untouched for the before view and
                // for undo to step 0.
                currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // original.png goes to the files directory, where
                            // RestoreSessionRunnable reads it after recreation.
                            OutputStream stream =
                                    openFileOutput("original.png", Context.MODE_PRIVATE);

                            originalBitmap.compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    stream);

                            stream.close();
                        } catch (final Exception e) {
                            Log.d("My",
                                    "Error (save Original): " + e.getMessage());
                        }
                    }
                }).start();
                // bindViews touches views, so it is posted to the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        bindViews();
                    }
                });

            } catch (final Throwable ignored) {
                // Any Throwable, an OutOfMemoryError while decoding included, ends the activity.
                finish();
            }
        }
    }

    /**
     * Loader after recreation: deletes leftover tool files, decodes original.png on this thread,
     * then on the main thread loads main_<currentIndex>.png or falls back to a copy of the
     * original at step 0, and calls bindViews.
     */
    public class RestoreSessionRunnable implements Runnable {
        @Override
        public void run() {
            int toolIndex = 0;
            while (true) {
                try {
                    // Numbers start at 1 and stop at the first one with neither a .jpg nor a .png:
                    // with tool_1.jpg and tool_2.png present both are deleted and the loop stops
                    // at 3, so a tool_4 past a gap stays.
                    ++toolIndex;
                    if (!deleteFile("tool_" + toolIndex + ".jpg")
                            && !deleteFile("tool_" + toolIndex + ".png")) {
                        // no leftover tool file with this number
                        break;
                    }
                } catch (final Exception e) {
                    // An exception while deleting finishes the activity through the main thread
                    // handler.
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                    return;
                }
            }

            try (FileInputStream originalIn = new FileInputStream(new File(getFilesDir(), "original.png"))) {
                final Bitmap original = BitmapFactory.decodeStream(originalIn);
                if (original == null) {
                    throw new IOException("original.png cannot be decoded");
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        originalBitmap = original;
                        try {

                            // At step 0 there is normally no main_0.png, so the open fails and the
                            // catch below falls back to the original.
                            final File file = new File(VelneViaActivity.this.getFilesDir(), "main_" + VelneViaActivity.this.currentIndex + ".png");
                            // decoded mutable, because applyResult draws into currentBitmap
                            final BitmapFactory.Options mutable = new BitmapFactory.Options();
                            mutable.inMutable = true;
                            try (FileInputStream stepIn = new FileInputStream(file)) {
                                currentBitmap = BitmapFactory.decodeStream(stepIn, null, mutable);
                            }
                            // An undecodable snapshot also falls back and resets both counters to
                            // 0; lastIndex is kept, so redo can still reach later snapshots.
                            if (currentBitmap == null) {
                                currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                currentIndex = (currentStep = 0);
                            }
                        } catch (final IOException ex) {
                            currentBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            currentIndex = (currentStep = 0);
                            ex.printStackTrace();
                        }
                        bindViews();
                    }
                });

            } catch (final IOException ex2) {
                // without the saved original there is nothing to restore, so the screen closes
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        }
    }
}
