/*
 * Saves a step picture off the main thread. The bitmap goes to a private PNG through the tool's
 * activity. Afterwards the tool's step is checked, so a tool closed during the write leaves no
 * file behind. The bitmap is recycled whether the write worked or not.
 */
package app.bodyshape.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.OutputStream;

/**
 * Writes one of the height tool's step bitmaps to a PNG file in the app's private storage, then
 * frees it. Runs on its own thread.
 */
public final class SaveStepTask implements Runnable {
    public final HeightTool tool;
    public final String fileName;
    public final Bitmap bitmap;

    public SaveStepTask(HeightTool tool, String fileName, Bitmap bitmap) {
        this.tool = tool;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        try {
            OutputStream stream = tool.activity.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so the quality value 100 is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();
            // If the tool closed while the file was being written, the file is deleted.
            if (tool.currentStep == -1) {
                tool.activity.deleteFile(fileName);
            }
        } catch (Exception e) {
            Log.d("My", "Error (save Bitmap): " + e.getMessage());
        }
        bitmap.recycle();
    }
}
