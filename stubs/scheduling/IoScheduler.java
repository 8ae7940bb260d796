// Stand-in for kotlinx-coroutines' DefaultIoScheduler under the renamed internals' name (app/coroutines/Dispatchers).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class IoScheduler {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();
}
