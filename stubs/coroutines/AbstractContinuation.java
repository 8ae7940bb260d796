// Stand-in for kotlinx-coroutines' scoped coroutine base that app/coroutines/ResumeDecision overrides.
package coroutines;

public abstract class AbstractContinuation<T> {
    public abstract void afterStateCompleted(Object state);

    public abstract void tryResume(Object state);
}
