/*
 * Forces every ImageView added as a direct child of the watched ViewGroup to center-crop scaling
 * and requests a new layout for it, ignoring any IllegalStateException; removals do nothing.
 */
package ads.nativead;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class CenterCropHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof ImageView) {
            try {
                ImageView imageView = (ImageView) child;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.requestLayout();
            } catch (IllegalStateException ignored) {
            }
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
