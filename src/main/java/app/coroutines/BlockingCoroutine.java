/*
 * Coroutine that produces a typed result through CompletedJobResult and starts its block lazily.
 * The constructor passes active as false and builds an unintercepted coroutine that uses this
 * object as both receiver scope and completion. onStart then launches it cancellably.
 */
package app.coroutines;

import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class BlockingCoroutine<T> extends CompletedJobResult<T> {
    public final Continuation<Unit> coroutine;

    public BlockingCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(context, false);
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }
}
