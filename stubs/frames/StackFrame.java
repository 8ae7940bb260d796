// Stand-in for kotlin's CoroutineStackFrame under the renamed internals' name (coroutines/DispatchedContinuation).
package frames;

public interface StackFrame {
    /**
     * Kotlin's CoroutineStackFrame also has getStackTraceElement, which this stub lacks.
     */
    StackFrame getCallerFrame();
}
