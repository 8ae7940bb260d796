/*
 * Coroutine-style wrapper over the platform MeasurementManager. Each abstract method has a
 * suspend-style signature: it takes a Continuation and returns either a result or the
 * COROUTINE_SUSPENDED marker. The implementation wraps the caller's continuation in a
 * CancellableContinuationImpl, gives the manager an OutcomeReceiver built from it along with the
 * direct executor, and returns getResult. A call therefore completes at once if the callback
 * already fired, or suspends until it does.
 */
package app.measurement;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

import java.util.concurrent.Executor;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import ads.CallbackAdapters;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.DispatchedTaskKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class MeasurementProvider {

    public abstract Object deleteRegistrations(DeletionParams deletionParams, Continuation<? super Unit> continuation);

    public abstract Object getStatus(Continuation<? super Integer> continuation);

    public abstract Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation);

    public abstract Object registerTrigger(Uri uri, Continuation<? super Unit> continuation);

    public abstract Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation);

    public abstract Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation);

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class MeasurementManagerImpl extends MeasurementProvider {
        public final MeasurementManager manager;

        // getSystemService can return null where the measurement service is unavailable.
        public MeasurementManagerImpl(Context context) {
            super();
            this.manager = context.getSystemService(MeasurementManager.class);
        }

        @Override
        public final Object deleteRegistrations(DeletionParams request, Continuation<? super Unit> completion) {

            {
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                DeletionRequest.Builder builder = new DeletionRequest.Builder();
                throw null;
            }
        }

        @Override 
        public final Object getStatus(Continuation<? super Integer> completion) {

            {
                // intercepted routes resumption through the caller's dispatcher, and
                // initCancellability links the continuation to the caller's Job so cancelling the
                // caller cancels the wait.
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                // DIRECT runs the receiver's callbacks on whichever thread the manager delivers
                // them, with no extra hop before resuming.
                Executor executor = DirectExecutor.DIRECT;

                Object callback = CallbackAdapters.asOutcomeReceiver(cancellableImpl);
                manager.getMeasurementApiStatus(executor, (OutcomeReceiver) callback);

                // getResult returns the status if the callback already ran, or
                // COROUTINE_SUSPENDED, in which case the value arrives later through the
                // continuation.
                return cancellableImpl.getResult();
            }
        }

        @Override
        public Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation<? super Unit> completion) {

            {
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                this.manager.registerSource(attributionSource, inputEvent,
                        DirectExecutor.DIRECT, CallbackAdapters.asOutcomeReceiver(cancellableImpl));
                // The registration's own result value is discarded: any non-suspended result is
                // replaced by Unit.INSTANCE to match the declared Unit continuation.
                Object result = cancellableImpl.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
                return Unit.INSTANCE;
            }
        }

        @Override
        public final Object registerTrigger(Uri trigger, Continuation<? super Unit> completion) {

            {
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                this.manager.registerTrigger(trigger,
                        DirectExecutor.DIRECT, CallbackAdapters.asOutcomeReceiver(cancellableImpl));
                // As in registerSource, only the suspension marker passes through and anything
                // else becomes Unit.
                Object result = cancellableImpl.getResult();
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return result;
                return Unit.INSTANCE;
            }
        }

        @Override 
        public final Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> completion) {

            {
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                throw null;
            }
        }

        @Override 
        public final Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> completion) {

            {
                CancellableContinuationImpl cancellableImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), DispatchedTaskKt.MODE_CANCELLABLE);
                cancellableImpl.initCancellability();
                throw null;
            }
        }
    }
}
