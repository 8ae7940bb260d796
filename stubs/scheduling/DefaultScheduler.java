// Stand-in for kotlinx-coroutines' DefaultScheduler under the renamed internals' name (app/coroutines/Dispatchers).
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultScheduler {
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getDefault();
}
