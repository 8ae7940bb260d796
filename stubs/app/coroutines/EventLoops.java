// Stand-in for kotlinx-coroutines' ThreadLocalEventLoop (renamed internals, coroutines/DispatchedContinuation).
package app.coroutines;

public final class EventLoops {
    /**
     * Gives a fresh loop on every call, unlike kotlinx-coroutines, which keeps one per thread.
     */
    public static EventLoop current() {
        return new EventLoop();
    }
}
