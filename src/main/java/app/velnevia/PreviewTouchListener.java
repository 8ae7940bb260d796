/*
 * Shows the unedited bitmap while a finger is down on the view, and switches back to the editor's
 * working bitmap on release or cancel.
 */
package app.velnevia;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.photo.editor.velnevia.ScaleImage;

public final class PreviewTouchListener implements View.OnTouchListener {
    public final VelneViaEditor editor;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScaleImage image;
        Bitmap bitmap;
        VelneViaEditor velneViaEditor = this.editor;
        int action = event.getAction();
        // Moves and other actions leave the image as it is; returning true consumes every event,
        // so the rest of the gesture keeps arriving after ACTION_DOWN.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
                return true;
            }
            image = velneViaEditor.imageView;
            bitmap = velneViaEditor.workingBitmap;
        } else {
            image = velneViaEditor.imageView;
            bitmap = velneViaEditor.originalBitmap;
        }
        image.setImageBitmap(bitmap);
        return true;
    }

    public PreviewTouchListener(VelneViaEditor editor) {
        this.editor = editor;
    }
}
