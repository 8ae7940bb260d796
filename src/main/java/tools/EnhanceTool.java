/*
 * The enhance preset of ComparePreview: it passes the enhance title and slider-end icons, and
 * unlike WaistTool it also turns on the warp tool's bulge flag after construction.
 */
package tools;

import android.graphics.Bitmap;

import body.shape.beauty.R;

import com.photo.editor.velnevia.ScaleImage;
import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import app.bodyshape.activity.ComparePreview;

/** Enhance: the part of the body marked with the box, enlarged (slider right) or shrunk (slider left). */
public class EnhanceTool extends ComparePreview {
    public EnhanceTool(Bitmap bitmap, VelneViaActivity activity, ScaleImage image) {
        super(bitmap, activity, image, R.string.enhance, R.drawable.enhance_left_icon, R.drawable.enhance_right_icon);
        warpTool.bulge = true;
    }
}
