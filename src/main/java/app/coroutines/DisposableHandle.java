/*
 * Single-method handle released by calling dispose; NonDisposableHandle implements it as a no-op.
 */
package app.coroutines;

public interface DisposableHandle {
    void dispose();
}
