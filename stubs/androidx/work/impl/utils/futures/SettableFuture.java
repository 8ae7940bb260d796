// Stand-in for WorkManager's SettableFuture (not served), with the renamed member app/work calls.
package androidx.work.impl.utils.futures;

public interface SettableFuture {
    void k(Object p0);
}
