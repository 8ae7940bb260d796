package app.coroutines;

import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class UnitCoroutine extends CoroutineJob {
    public final Continuation<Unit> coroutine;

    /**
     * Passes active as false, so the block built here starts only in onStart. Failures go through
     * CoroutineJob to handleCoroutineException.
     */
    public UnitCoroutine(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        this.coroutine = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.coroutine, this);
    }
}
