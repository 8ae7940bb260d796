/*
 * Lets a caller chain layout params. Each call applies the prepared params to one view and returns
 * fresh params of the given size, ready to fill in for the next view.
 */
package ads;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Builds the tools' overlay constraints one view after another. */
public final class LayoutParamsHelper {

    /** Gives view its params and returns new params of the given size for the next view. */
    public static ConstraintLayout.LayoutParams applyAndCreate(View view, ConstraintLayout.LayoutParams params, int width, int height) {
        view.setLayoutParams(params);
        return new ConstraintLayout.LayoutParams(width, height);
    }
}
