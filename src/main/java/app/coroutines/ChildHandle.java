/*
 * Disposable handle that can also be told that a child was cancelled, and answers with a boolean.
 */
package app.coroutines;

public interface ChildHandle extends DisposableHandle {
    boolean childCancelled(Throwable cause);
}
