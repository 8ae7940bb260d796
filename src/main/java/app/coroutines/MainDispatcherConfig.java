package app.coroutines;

import coroutines.MainDispatchers;
import coroutines.StringBuilders;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;

public final class MainDispatcherConfig {
    /**
     * Defaults to false when the system property is unset.
     */
    public static final boolean isDelayEnabled = StringBuilders.getBoolean("kotlinx.coroutines.main.delay", false);
    public static final Delay mainDispatcher;

    static {
        Delay delay;
        // The main dispatcher serves delays only when the flag is on and it implements Delay;
        // otherwise DefaultExecutor is used.
        if (isDelayEnabled) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            MainDispatcherBase main = MainDispatchers.main;
            main.getImmediate();
            if (main instanceof Delay) {
                delay = (Delay) main;
            } else {
                delay = DefaultExecutor.instance;
            }
        } else {
            delay = DefaultExecutor.instance;
        }

        mainDispatcher = delay;
    }
}
