// Stand-in for WorkManager's ConstraintTrackingWorker (not served), with the renamed members app/work uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {
    public Object p;
    public boolean q;
    public SettableFuture r;

    public void b() {
    }
}
