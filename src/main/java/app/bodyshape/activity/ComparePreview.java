/*
 * Sets up a compare view on the box tool. It passes the picture to VelneViaController and keeps
 * the scaled image view for showing either bitmap. It also sets the tool's name and slider icons,
 * and hooks the before container's touches to an ImageTouchListener bound to this object.
 */
package app.bodyshape.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

/**
 * The box tool under another name and slider icons, compared through ImageTouchListener: holding
 * the compare button shows originalBitmap in previewView, letting go shows editedBitmap.
 */
public class ComparePreview extends VelneViaController {
    public ScaleImage previewView;

    public ComparePreview(Bitmap bitmap, VelneViaActivity activity, ScaleImage image, int name, int lessIcon, int moreIcon) {
        super(bitmap, activity, image);
        previewView = image;
        ((ImageView) activity.findViewById(R.id.SWTI_1)).setImageResource(lessIcon);
        ((ImageView) activity.findViewById(R.id.SWTI_2)).setImageResource(moreIcon);
        ((TextView) activity.findViewById(R.id.nameOfTool)).setText(name);
        // Registered last, so previewView is already set when the first touch arrives.
        activity.beforeContainer.setOnTouchListener(new ImageTouchListener(this));
    }
}
