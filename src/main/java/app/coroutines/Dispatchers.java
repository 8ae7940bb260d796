package app.coroutines;

import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher defaultDispatcher;
    public static final CoroutineDispatcher ioDispatcher;

    static {
        // Both dispatchers are fixed once, when the class loads.
        defaultDispatcher = DefaultScheduler.instance;
        // Reading this field forces SystemPropsHolder to initialise along with this class.
        SystemPropsHolder unconfined = SystemPropsHolder.instance;
        ioDispatcher = IoScheduler.instance;
    }
}
