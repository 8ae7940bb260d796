package app.async;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import body.shape.beauty.R;

import com.renleno.bodyshape.set.model.pack.VelneViaActivity;

import app.ads.AdLoader;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class SimpleAsyncTask<Params, Progress, Result> {
    // Thread pool that runs the tasks
    public static final ThreadPoolExecutor EXECUTOR;

    // Used to deliver the task result callbacks on the UI thread
    public static final MainHandler uiHandler;

    // Current state of the task: 1 at first, 3 after the result callback
    public volatile int status = 1;

    // The Callable that runs in the background
    public final TaskCallable<Params, Result> worker;

    // FutureTask, also provided by the JDK concurrency package
    public final FutureTask<Result> future;

    static {
        // Initialise the Handler
        uiHandler = new MainHandler();

        // Initialise the thread pool
        final TaskThreadFactory threadFactory = new TaskThreadFactory();
        // The queue holds at most 10 tasks. With 1 core thread, more threads (up to 10) start only
        // once the queue is full. When 10 threads are busy and 10 tasks are queued, the default
        // policy rejects the next submit. Idle extra threads exit after 10 seconds.
        final LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(10);
        EXECUTOR = new ThreadPoolExecutor(1, 10, 10, TimeUnit.SECONDS, linkedBlockingQueue, threadFactory);
    }

    public SimpleAsyncTask() {
        // Handle the Callable's callback
        worker = new SaveBitmapCallable();

        // Build a FutureTask on top of the Callable
        future = new FutureTask<Result>(worker) {
            @SuppressWarnings("unchecked")
            @Override
            public void done() {
                // This runs on the thread that finished or cancelled the future. The outcome goes
                // through uiHandler, so the callbacks run on the handler's looper.
                Message message;
                Result result = null;
                try {
                    // Task finished: get the returned result and pass it to the callback
                    result = get();
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // A failure inside call() is rethrown on the finishing thread. No message is
                    // posted, so neither callback runs and status stays 1.
                    throw new RuntimeException("ExecutionException RuntimeException - An error occured while executing doInBackground()",
                            e.getCause());
                } catch (CancellationException e) {
                    // The task was cancelled
                    message = uiHandler.obtainMessage(MESSAGE_POST_CANCEL,
                            new TaskResult<>(SimpleAsyncTask.this, (Result[]) null));
                    // For a cancelled task only onCancelled runs; it gets null data and no status
                    // change.
                    message.sendToTarget();
                    return;
                } catch (Throwable t) {
                    new RuntimeException("Throwable RuntimeException - An error occured while executing doInBackground()",
                            t);
                }

                message = uiHandler.obtainMessage(MESSAGE_POST_RESULT,
                        new TaskResult<>(SimpleAsyncTask.this, result));
                message.sendToTarget();
            }
        };
    }

    // A Callable with parameters
    public abstract static class TaskCallable<Params, Result> implements Callable<Result> {
        public Params[] params;
    }

    // Saves the bitmap on a background thread and records the Uri it was saved to
    public class SaveBitmapCallable extends TaskCallable<Params, Result> {
        @Override
        public Result call() {
            // Background priority keeps the encode and write from competing with the UI thread.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            // This cast succeeds only when this task is a VelneViaActivity.ExportTask; any other
            // subclass throws ClassCastException here.
            VelneViaActivity activity = ((VelneViaActivity.ExportTask) SimpleAsyncTask.this).activity;
            // Save the bitmap to the photo gallery
            String fileName = System.currentTimeMillis() + ".png";
            Bitmap bitmap = activity.currentBitmap;
            String directory = activity.getString(R.string.directory);
            Uri uri = null;
            try {
                ContentValues values = new ContentValues();
                values.put("_display_name", fileName);
                values.put("mime_type", "image/png");
                File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File dir = new File(picturesDir, directory);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // From API 29 the target folder goes in relative_path. Before that an absolute
                // file path goes in _data.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put("relative_path", Environment.DIRECTORY_PICTURES + directory);
                } else {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + directory, fileName);
                    values.put("_data", file.getAbsolutePath());
                }
                uri = activity.getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert can return null. Then nothing is written and shareUri ends up null.
                if (uri != null) {
                    OutputStream stream = null;
                    try {
                        stream = activity.getContentResolver().openOutputStream(uri);
                        // PNG is lossless, so the quality value of 100 has no effect.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        stream.flush();
                    } catch (Exception e) {
                        // When the write fails, no Uri is recorded
                        uri = null;
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Log.v("JvL", "Android11 save Error: " + e.getLocalizedMessage());
                uri = null;
            }
            // shareUri is null after any failure, so readers must check it. call() always returns
            // null, so onPostExecute always receives null.
            activity.shareUri = uri;
            return null;
        }
    }

    // Switches to the main thread to deliver the result
    public static class MainHandler extends Handler {
        /**
         * A Handler built with no arguments binds to the looper of the creating thread, and this
         * one is created when the class is first loaded.
         */
        MainHandler() {
            super();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            TaskResult taskResult = (TaskResult) msg.obj;
            switch (msg.what) {
                // Execution succeeded
                case MESSAGE_POST_RESULT:
                    SimpleAsyncTask simpleAsyncTask = taskResult.task;
                    // A posted result always carries exactly one element, so [0] is the result.
                    simpleAsyncTask.onPostExecute((taskResult.data)[0]);
                    // status becomes 3 only after onPostExecute returns.
                    simpleAsyncTask.status = 3;
                    break;
                // Execution cancelled
                case MESSAGE_POST_CANCEL:
                    taskResult.task.onCancelled();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @param result the final result of the task's execution
     */
    protected void onPostExecute(final Result result) {
        VelneViaActivity activity = ((VelneViaActivity.ExportTask) SimpleAsyncTask.this).activity;
        activity.exportHelper.onSaved();
        AdLoader.showAd(activity, () -> activity.toastShort(R.string.save_success), false, false);
    }

    protected void onCancelled() {
    }

    private static final int MESSAGE_POST_RESULT = 0x1;

    private static final int MESSAGE_POST_CANCEL = 0x3;

    // Thread factory used by the thread pool
    public static class TaskThreadFactory implements ThreadFactory {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        public TaskThreadFactory() {
        }

        @Override
        public Thread newThread(Runnable r) {
            // Numbers start at 1 and are shared by every task through the single static factory,
            // giving "MyAsyncTask #1", "MyAsyncTask #2" and so on.
            return new Thread(r, "MyAsyncTask #" + threadNumber.getAndIncrement());
        }
    }

    public static class TaskResult<Data> {
        public final SimpleAsyncTask task;
        public final Data[] data;

        @SafeVarargs
        public TaskResult(final SimpleAsyncTask task, final Data... data) {
            this.task = task;
            this.data = data;
        }
    }
}
