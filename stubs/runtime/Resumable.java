// Stand-in for kotlin's Continuation under the renamed internals' name (coroutines/DispatchedContinuation).
package runtime;

public interface Resumable<T> {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
