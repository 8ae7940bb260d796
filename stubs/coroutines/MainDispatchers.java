// Stand-in for kotlinx-coroutines' MainDispatcherLoader holder of the main dispatcher (renamed internals, app/coroutines).
package coroutines;

import app.coroutines.MainDispatcherBase;

public final class MainDispatchers {
    /**
     * Null until set here, while kotlinx loads the main dispatcher through ServiceLoader.
     */
    public static MainDispatcherBase main;
}
