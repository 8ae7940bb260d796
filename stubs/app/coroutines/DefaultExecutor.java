// Stand-in for kotlinx-coroutines' DefaultExecutor under the renamed internals' name (app/coroutines).
package app.coroutines;

import kotlinx.coroutines.Delay;

public final class DefaultExecutor {
    public static final Delay instance = kotlinx.coroutines.DefaultExecutor.INSTANCE;
}
