/*
 * Reports the outcome of a load back to its AppOpenAdLoader. Both outcomes run under the loader's
 * monitor, clear loader.pendingLoad and notify listeners. Each then sends one event, either to the
 * tracer or to the loader's reporter. The path depends on AdFlags.TRACE_FLAG and on whether a
 * tracer was supplied.
 */
package ads;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenLoadCallback implements ResultCallback {
    public final AppOpenAdLoader loader;
    public final LoadListener loadListener;
    public final LoadTracer tracer;
    public final LoadEvent event;
    public final AppOpenRequest request;

    public AppOpenLoadCallback(AppOpenAdLoader loader, LoadListener loadListener, LoadTracer tracer, LoadEvent event, AppOpenRequest request) {
        this.loader = loader;
        this.loadListener = loadListener;
        this.tracer = tracer;
        this.event = event;
        this.request = request;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoadedAppOpenAd result = (LoadedAppOpenAd) obj;
        // Locking on the loader makes clearing pendingLoad happen together with the notifications,
        // with respect to other code synchronized on the same loader.
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            if (((Boolean) zzba.zzc().read(AdConfigKeys.LISTENER_FLAG)).booleanValue()) {
                ((ListenerBridge) result.adapter.binding.target).listener = this.loader.listener;
            }
            this.loadListener.handleSuccess(result);
            // When tracing is on and a tracer exists, the event goes to the tracer and the method
            // returns, so the reporter path below is skipped. If the tracer is null, the flag
            // alone falls through to the reporter.
            if (((Boolean) AdFlags.TRACE_FLAG.getValue()).booleanValue()) {
                LoadTracer tracer = this.tracer;
                if (tracer != null) {
                    tracer.setSource(result.response.source);
                    tracer.setResult(result.outcome.result);
                    this.event.setSuccess(true);
                    tracer.attach(this.event);
                    tracer.finish();
                    return;
                }
            }
            EventReporter reporter = this.loader.reporter;
            this.event.setSource(result.response.source);
            this.event.setResult(result.outcome.result);
            this.event.setSuccess(true);
            reporter.report(this.event.build());
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        zze errorParcel;
        // Peeked before the lock is taken. A null ad gives an error parcel built with a null
        // request, as in toErrorParcel(th, null).
        LoadedAd ad = (LoadedAd) this.loader.currentAd.peek();
        if (ad == null) {
            errorParcel = AdErrors.toErrorParcel(th, null);
        } else {
            errorParcel = AdErrors.toErrorParcel(th, ad.getConfig().request);
        }
        synchronized (this.loader) {
            this.loader.pendingLoad = null;
            if (ad != null) {
                ad.getListener().onAdFailedToLoad(errorParcel);
                if (((Boolean) zzba.zzc().read(AdConfigKeys.LISTENER_FLAG)).booleanValue()) {
                    // With the listener flag set, an extra CallbackRunnable of kind 4 is posted to
                    // the loader's executor rather than run inline.
                    this.loader.executor.execute(new CallbackRunnable(this, errorParcel, 4));
                }
            } else {
                // With no current ad, the loader's own listener is told, and a FAILURE event is
                // dispatched through a component created from request.
                this.loader.listener.onAdFailedToLoad(errorParcel);
                ((EventHub) ((AdComponent) this.loader.createComponent(request)).getEventHub()).getEmitters().adListener.dispatch(AdEvents.FAILURE);
            }
            ErrorLogger.logError(errorParcel.zza, th, "AppOpenAdLoader.onFailure");
            // Release happens only on failure; onSuccess hands the result to handleSuccess
            // instead.
            this.loadListener.release();
            if (((Boolean) AdFlags.TRACE_FLAG.getValue()).booleanValue()) {
                if (tracer != null) {
                    tracer.setError(errorParcel);
                    this.event.setThrowable(th);
                    this.event.setSuccess(false);
                    tracer.attach(this.event);
                    tracer.finish();
                    return;
                }
            }
            EventReporter reporter = this.loader.reporter;
            this.event.setError(errorParcel);
            this.event.setThrowable(th);
            this.event.setSuccess(false);
            reporter.report(this.event.build());
        }
    }
}
