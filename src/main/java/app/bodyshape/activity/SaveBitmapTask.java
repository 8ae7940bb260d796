/*
 * Writes a copy of the editor's warp region as a full-quality PNG to app-private storage, recycles
 * the region, and posts a BitmapRecycler with the copy to the handler. If currentStep is -1 once
 * writing ends, the new file is deleted.
 */
package app.bodyshape.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import java.io.OutputStream;

public final class SaveBitmapTask implements Runnable {
    public final VelneViaController editor;
    public final String fileName;
    public final Handler handler;

    public SaveBitmapTask(VelneViaController editor, String fileName, Handler handler) {
        this.editor = editor;
        this.fileName = fileName;
        this.handler = handler;
    }

    @Override
    public final void run() {
        Bitmap originalState = editor.warpTool.region.copy(Bitmap.Config.ARGB_8888,true);
        editor.warpTool.region.recycle();
        OutputStream stream = null;
        try {
            stream = editor.activity.openFileOutput(fileName, Context.MODE_PRIVATE);
            originalState.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.close();

            if (editor.currentStep == -1){
                editor.activity.deleteFile(fileName);
            }
        } catch (Exception e) {
            Log.d("My","Error (save Bitmap): " + e.getMessage());
        }
        // Posted even when the write throws, so the copy still reaches BitmapRecycler.
        handler.post(new BitmapRecycler(editor, originalState));
    }
}
