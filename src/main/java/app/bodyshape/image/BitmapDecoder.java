/*
 * Starts the system image picker for a result; all handling of the picked picture happens in the
 * calling activity.
 */
package app.bodyshape.image;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public final class BitmapDecoder {
    /**
     * Opens the gallery to pick one picture; the result comes back to onActivityResult with
     * requestCode and a MediaStore Uri, whose "orientation" column the home screen reads.
     */
    public static void launch(Activity activity, int requestCode) {
        // ACTION_PICK with the MediaStore images Uri limits the picker to pictures.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
