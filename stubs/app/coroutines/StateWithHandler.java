// Stand-in for kotlinx-coroutines' CompletedWithCancellation state (renamed internals, coroutines/DispatchedContinuation).
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateWithHandler {
    public Function1<Throwable, Unit> handler;
}
