/*
 * Runs bitmap loads off the main thread and delivers each result back through a Handler.
 * Constructing a task wraps a worker Callable in a FutureTask. The worker decodes the bitmap and
 * posts it to the shared static handler, which shows a toast when the bitmap is null and sets the
 * image on the target view only if that view is still bound to this task. Work goes either to a
 * shared thread pool directly or through a serial executor that feeds that pool one task at a
 * time. The worker casts the task to BitmapLoadTask and the handler casts its result to Bitmap, so
 * every subclass must be a BitmapLoadTask with a Bitmap result.
 */
package app.async;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import body.shape.beauty.R;

import loader.BitmapLoadTask;

import app.album.model.AlbumItem;

import imaging.BitmapUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask<Params, Progress, Result> {
    /**
     * Starts at 1 and is set to 3 by the result handler once delivery has been handled; no other
     * value is assigned in the code shown.
     */
    public volatile int status;
    public final WorkerCallable<Params, Result> worker;
    public final FutureTask<Result> future;
    public final AtomicBoolean cancelled;
    /**
     * Set true as the first step of the worker's call(), so done() can tell whether the worker
     * already posted its own result.
     */
    public final AtomicBoolean taskInvoked;
    public static final Executor threadPoolExecutor;
    public static final ResultHandler mainHandler;
    public static volatile Executor defaultExecutor;

    static {
        int processors = Runtime.getRuntime().availableProcessors();
        SerialExecutor exec = new SerialExecutor();
        // Pool size follows the CPU count: with 4 processors the core size is 5 and the maximum is
        // 9, idle extra threads end after 1 second, and up to 128 tasks wait in the queue.
        threadPoolExecutor = new ThreadPoolExecutor(processors + 1, processors * 2 + 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue(128), new NamedThreadFactory());
        // Starts as the serial executor, so by default tasks run one after another, not in
        // parallel on the pool.
        BackgroundTask.defaultExecutor = exec;
        mainHandler = new ResultHandler();
    }

    public BackgroundTask() {
        super();
        this.cancelled = new AtomicBoolean();
        this.worker = new BitmapWorker();
        this.taskInvoked = new AtomicBoolean();
        this.status = 1;
        // done() runs on any completion: normal, failed or cancelled.
        this.future = new FutureTask<Result>(this.worker) {
            public void done() {
                try {
                    Result result = this.get();
                    // the worker posts its own result once it has started
                    if (!BackgroundTask.this.taskInvoked.get()) {
                        BackgroundTask.this.postResult(result);
                    }
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                } catch (ExecutionException e) {
                    // A failure thrown inside the worker is rethrown unchecked with its original
                    // cause, on the thread that completed the future.
                    throw new RuntimeException("ExecutionException RuntimeException - An error occured while executing doInBackground()", e.getCause());
                } catch (CancellationException e) {
                    if (!BackgroundTask.this.taskInvoked.get()) {
                        // When the task is cancelled before the worker starts, null is posted so
                        // the handler still runs and moves the status to 3.
                        BackgroundTask.this.postResult(null);
                    }
                }
            }
        };
    }

    /**
     * Wraps the result as the single element of a TaskResult payload. The handler reads it as data[0].
     */
    public final Result postResult(Result result) {
        // Message code 1 is the only case the handler acts on.
        BackgroundTask.mainHandler.obtainMessage(1, new TaskResult(this, result)).sendToTarget();
        return result;
    }

    public abstract static class WorkerCallable<Params, Result> implements Callable<Result> {
        /**
         * Must be assigned before call() runs; the worker reads its first element as a Long.
         */
        public Params[] params;

        public WorkerCallable() {
            super();
        }
    }

    public static class TaskResult<Data> {
        public final BackgroundTask task;
        public final Data[] data;

        public TaskResult(BackgroundTask task, Data... values) {
            super();
            this.task = task;
            this.data = values;
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger count;

        public NamedThreadFactory() {
            super();
            this.count = new AtomicInteger(1);
        }

        public Thread newThread(Runnable r) {
            StringBuilder name = new StringBuilder();
            name.append("AsyncTask #");
            // Threads are named "AsyncTask #1", "AsyncTask #2" and so on; getAndIncrement keeps
            // the numbers unique across threads.
            name.append(this.count.getAndIncrement());
            return new Thread(r, name.toString());
        }
    }

    public class BitmapWorker extends WorkerCallable<Params, Result> {
        public BitmapWorker() {
            super();
        }

        public Result call() {
            BackgroundTask.this.taskInvoked.set(true);
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            BitmapLoadTask task = (BitmapLoadTask) BackgroundTask.this;
            // The first param is the image id; a params array that is not a Long[] fails this
            // cast.
            task.imageId = ((Long[]) this.params)[0];
            Bitmap bitmap = null;
            try {
                if (task.decodeFromUri) {
                    AlbumItem item = task.item;
                    String uri = item.uri;
                    if (uri != null) {
                        // A stored URI is decoded with the item's orientation and the requested
                        // size; items without one load through loadBitmap().
                        bitmap = BitmapUtils.decodeUri(item.context, Uri.parse(uri), item.orientation, task.requestedSize);
                    } else {
                        bitmap = task.item.loadBitmap();
                    }
                } else {
                    bitmap = task.item.loadBitmap();
                }
            } catch (OutOfMemoryError | Exception e) {
                // a failed load leaves the bitmap null
            }
            // Posting here, on the worker thread, means done() skips its own post; returning the
            // value also makes it the future's result.
            return BackgroundTask.this.postResult((Result) bitmap);
        }
    }

    public static class ResultHandler extends Handler {
        public ResultHandler() {
            super();
        }

        public void handleMessage(Message inputMessage) {
            TaskResult payload = (TaskResult) inputMessage.obj;
            switch(inputMessage.what) {
                case 1: {
                    BackgroundTask task = payload.task;
                    Object result = payload.data[0];
                    // A cancelled task posts nothing to the view, but its status still becomes 3
                    // below.
                    if(!task.cancelled.get()) {
                        BitmapLoadTask loadTask = (BitmapLoadTask) task;
                        Bitmap bitmap = (Bitmap) result;
                        if (bitmap == null) {
                            Context context = loadTask.context;
                            // A null bitmap, from a failed decode or a caught OutOfMemoryError,
                            // produces this message.
                            Toast.makeText(context, context.getString(R.string.exception_load_bitmap), Toast.LENGTH_SHORT).show();
                        }
                        if (loadTask.cancelled.get()) {
                            bitmap = null;
                        }
                        // A recycled bitmap is never set, since drawing it would fail.
                        if (loadTask.imageViewReference != null && bitmap != null && !bitmap.isRecycled()) {
                            ImageView view = loadTask.imageViewReference.get();
                            // only the task still bound to the view may set its image
                            if (loadTask == BitmapLoadTask.findTask(view) && view != null) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    }

                    task.status = 3;
                    break;
                }
            }
        }
    }

    /**
     * Keeps at most one of its commands running on the shared pool at a time and starts them in
     * the order they were submitted.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        public SerialExecutor() {
            super();
            this.tasks = new ArrayDeque<>();
        }

        public synchronized void scheduleNext() {
            // Clears active when the queue is empty, so the next execute() starts its command at
            // once.
            this.active = this.tasks.poll();
            if(this.active != null) {
                BackgroundTask.threadPoolExecutor.execute(this.active);
            }
        }

        public synchronized void execute(Runnable command) {
            Runnable wrapped = new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        // In finally, so the queue moves on even when a command throws.
                        scheduleNext();
                    }
                }
            };
            this.tasks.offer(wrapped);
            // For commands A then B: A is queued and started because nothing is active; B only
            // waits in the deque until A's finally block polls it.
            if(this.active == null) {
                this.scheduleNext();
            }
        }
    }

}
