/*
 * Lets the user compare an edit against the source image by swapping which bitmap the owner's
 * preview view shows as a finger goes down and up.
 */
package app.bodyshape.activity;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

public final class ImageTouchListener implements View.OnTouchListener {
    public final ComparePreview owner;

    public ImageTouchListener(ComparePreview owner) {
        this.owner = owner;
    }

    // Shows the original bitmap while pressed and the edited one after release or cancel
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        androidx.appcompat.widget.AppCompatImageView imageView;
        Bitmap bitmap;
        // Cancel is handled like a release, so an interrupted gesture puts the edited bitmap back.
        if (action != MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_DOWN) {
                imageView = this.owner.previewView;
                bitmap = this.owner.originalBitmap;
            } else {
                if (action != MotionEvent.ACTION_UP) {
                    // Moves and any other action code, including pointer actions whose value
                    // carries an index, are consumed without changing the image. Returning true
                    // keeps the gesture's later events, including the release, coming to this
                    // listener.
                    return true;
                }
                imageView = this.owner.previewView;
                bitmap = this.owner.editedBitmap;
            }
        } else {
            imageView = this.owner.previewView;
            bitmap = this.owner.editedBitmap;
        }
        imageView.setImageBitmap(bitmap);
        return true;
    }
}
