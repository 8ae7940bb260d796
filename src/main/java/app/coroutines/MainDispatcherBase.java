/*
 * Base class for main-thread dispatchers. It names itself by comparing this object with the shared
 * MainDispatchers.main and with that dispatcher's immediate variant.
 */
package app.coroutines;

import coroutines.MainDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DebugStringsKt;

public abstract class MainDispatcherBase extends CoroutineDispatcher {
    public final String getDispatcherName() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.defaultDispatcher;
        MainDispatcherBase main = MainDispatchers.main;
        // The main dispatcher itself prints as Dispatchers.Main.
        if (this == main) {
            return "Dispatchers.Main";
        } else {
            MainDispatcherBase immediate;
            try {
                // A main dispatcher with no immediate variant throws
                // UnsupportedOperationException, which is treated here as having none.
                immediate = main.getImmediate();
            } catch (UnsupportedOperationException e) {
                immediate = null;
            }

            if (this == immediate) {
                return "Dispatchers.Main.immediate";
            } else {
                // Null means there is no well-known name, so toString falls back to the simple
                // class name, an @ sign and the hex address.
                return null;
            }
        }
    }

    public abstract MainDispatcherBase getImmediate();

    @Override
    public String toString() {
        String name = this.getDispatcherName();
        if (name == null) {
            name = this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
        }

        return name;
    }
}
