/*
 * Holds the shared default and IO coroutine dispatchers, taken from the library schedulers when
 * this class first loads.
 */
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final CoroutineDispatcher defaultDispatcher;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        defaultDispatcher = DefaultScheduler.INSTANCE;
        // Reading this field forces Unconfined to initialise along with this class.
        Unconfined unconfined = Unconfined.INSTANCE;
        // Both fields are final and set once in this static block, so every reader sees the same
        // scheduler objects.
        ioDispatcher = DefaultIoScheduler.INSTANCE;
    }
}
