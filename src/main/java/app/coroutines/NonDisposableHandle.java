/*
 * Shared no-op handle: dispose does nothing and childCancelled always returns false, so it fits
 * wherever a handle is required but nothing needs releasing.
 */
package app.coroutines;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle instance = new NonDisposableHandle();

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
