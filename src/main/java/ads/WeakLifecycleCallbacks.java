/*
 * Wraps one ActivityLifecycleCallbacks so that registering this wrapper does not by itself keep
 * those callbacks reachable. Each of the seven lifecycle methods forwards to the wrapped callbacks
 * while they still exist. The first event after they are collected unregisters the wrapper from
 * the application. Registering is left to the caller; the wrapper only removes itself.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Forwards lifecycle events to callbacks held weakly and unregisters itself once they are collected.
 */
public final class WeakLifecycleCallbacks implements ActivityLifecycleCallbacks {
    /**
     * Holding the callbacks weakly means the Application's registration keeps only this wrapper
     * alive. Once get() returns null, events are dropped.
     */
    public final WeakReference callbacksRef;
    public final Application application;
    /**
     * Set after the first unregister call, so any further events that reach this instance skip a
     * second call.
     */
    public boolean unregistered = false;

    public WeakLifecycleCallbacks(Application application, ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        this.callbacksRef = new WeakReference<>(activityLifecycleCallbacks);
        this.application = application;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Any Exception is swallowed, whether from the wrapped callbacks or from unregistering, so
        // it never propagates into the application's dispatch.
        try {
            // The reference is read once into a local, so collection between the null check and
            // the call cannot empty it. Every method below repeats this pattern.
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStopped(activity);
            } else if (!this.unregistered) {
                // The event that discovers the collection is not forwarded anywhere; it only
                // triggers removal.
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same forward-or-unregister pattern as onActivityStopped; the Bundle is passed through
     * unchanged.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityCreated(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern; a paused event after collection also triggers the one-time unregister.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityPaused(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same pattern as the other callbacks; only the forwarded method differs.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityResumed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * A destroyed event is forwarded like any other. The wrapper stays registered until the
     * callbacks themselves are collected.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityDestroyed(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same forward-or-unregister pattern, with exceptions swallowed.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivityStarted(activity);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Forwards the Bundle the system passed, so the wrapped callbacks can write state into it.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ActivityLifecycleCallbacks activityLifecycleCallbacks = (ActivityLifecycleCallbacks) this.callbacksRef.get();
            if (activityLifecycleCallbacks != null) {
                activityLifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
            } else if (!this.unregistered) {
                this.application.unregisterActivityLifecycleCallbacks(this);
                this.unregistered = true;
            }
        } catch (Exception e) {
        }
    }
}
