/*
 * Drives a before-and-after comparison by swapping the bitmap shown in the controller's ScaleImage
 * between its originalBitmap and editedBitmap as a touch starts and ends.
 */
package app.bodyshape.activity;

import android.view.MotionEvent;
import android.view.View;

// Shows the original image while pressed and the edited one on release.
public class TouchPreviewListener implements View.OnTouchListener {
        public final VelneViaController owner;

        public TouchPreviewListener(VelneViaController controller) {
            owner = controller;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                owner.scaleImage.setImageBitmap(owner.originalBitmap);
                return true;
            }
            // Moves leave the original showing, and a cancel is treated like a release, so a
            // gesture taken away mid-press does not leave the original on screen.
            if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    owner.scaleImage.setImageBitmap(owner.editedBitmap);
                }
                return true;
            }
            owner.scaleImage.setImageBitmap(owner.editedBitmap);
            return true;
        }
    }
