/*
 * Chooses the Delay implementation used by default, once, when the class loads.
 */
package app.coroutines;

import coroutines.MainDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class MainDispatcherConfig {
    /**
     * Reads the kotlinx.coroutines.main.delay system property, which defaults to false when unset.
     */
    public static final boolean isDelayEnabled = SystemPropsKt.systemProp("kotlinx.coroutines.main.delay", false);
    public static final Delay defaultDelay;

    static {
        Delay delay;
        if (isDelayEnabled) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
            MainDispatcherBase main = MainDispatchers.main;
            main.getImmediate();
            // When the property is true and main implements Delay, main supplies delays.
            // Otherwise, and whenever the property is false, DefaultExecutor does.
            if (main instanceof Delay) {
                delay = (Delay) main;
            } else {
                delay = DefaultExecutor.INSTANCE;
            }
        } else {
            delay = DefaultExecutor.INSTANCE;
        }

        defaultDelay = delay;
    }
}
