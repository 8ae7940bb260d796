/*
 * The waist preset of ComparePreview: it supplies only the waist title and the two slider-end
 * icons, leaving the warp tool's settings as ComparePreview makes them.
 */
package tools;

import android.graphics.Bitmap;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import app.bodyshape.activity.ComparePreview;

/** Waist: the box over the waist, narrowed (slider left) or widened (slider right). */
public class WaistTool extends ComparePreview {
    public WaistTool(Bitmap bitmap, VelneViaActivity activity, ScaleImage image) {
        super(bitmap, activity, image, R.string.waist, R.drawable.waist_left_icon, R.drawable.waist_right_icon);
    }
}
