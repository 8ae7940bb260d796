// Stand-in for kotlinx-coroutines' UNDEFINED marker of DispatchedContinuation (renamed internals).
package coroutines;

public final class ContinuationStates {
    /**
     * A plain Object here, while kotlinx's UNDEFINED is a Symbol that prints its name.
     */
    public static final Object UNDEFINED = new Object();
}
