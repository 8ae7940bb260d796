/*
 * Static helpers for the ad and flow code: two create hooks, a wrapper that combines flows with a
 * start index, a reader for a remote service binder, a single-module service iterator, a log
 * helper, and two ways to name integer auction states.
 */
package ads.util;

import android.os.Parcel;

import com.ironsource.sdk.utils.Logger;

import modules.DefaultModule;
import ads.FlowUtils;
import ads.Flow;
import ads.IndexedFlow;
import app.coroutines.ModuleProvider;
import remote.IRemoteAdService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class AdHelper {
    /**
     * Called by AdComponent for its single-input providers; nothing builds them here.
     */
    public static Flow create(Flow source, int kind) {
        return null;
    }

    /**
     * Called by ServiceGraph for its two-input providers; nothing builds them here.
     */
    public static Flow create(Flow first, Flow second, int kind) {
        return null;
    }

    public static Flow combineWithIndex(Flow receiver, Flow other, int startIndex) {
        // Builds an IndexedFlow from both flows and the start index and returns it through
        // FlowUtils.wrap.
        return FlowUtils.wrap(new IndexedFlow(receiver, other, startIndex));
    }

    public static IRemoteAdService readBinderInterface(Parcel parcel) {
        IRemoteAdService result = IRemoteAdService.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled once the binder is read, so the caller must not use it
        // afterwards.
        parcel.recycle();
        return result;
    }

    public static Iterator loadServices() {
        try {
            // The iterator always yields exactly one DefaultModule; anything thrown while building
            // it is rethrown as ServiceConfigurationError with the same message and cause.
            return Arrays.asList(new ModuleProvider[]{new DefaultModule()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static void touchObject(Object object) {
        if (object != null) {
            // The toString result is discarded, and null input does nothing.
            object.toString();
        }

    }

    public static void logMessage(String adnnm, String str, String description, String tag) {
        // The three parts are joined with no separator, so "a", "b", "c" logs "abc" at info level
        // under the tag.
        Logger.i(tag, new StringBuilder(adnnm).append(str).append(description).toString());
    }

    public static String stateNameStrict(int state) {
        if (state == 1) {
            return "STATE_NOT_INITIALIZED";
        } else if (state == 2) {
            return "STATE_READY_TO_LOAD";
        } else if (state == 3) {
            return "STATE_AUCTION";
        } else if (state == 4) {
            return "STATE_LOADING_SMASHES";
        } else if (state == 5) {
            return "STATE_READY_TO_SHOW";
        } else if (state == 6) {
            return "STATE_SHOWING";
        } else {
            // Values outside 1 to 6 end here, and throwing null raises a NullPointerException.
            throw null;
        }
    }

    public static String stateName(int state) {
        // Same mapping, but any other value gives the string "null" instead of throwing.
        return state == 1 ? "STATE_NOT_INITIALIZED" : (state == 2 ? "STATE_READY_TO_LOAD" : (state == 3 ? "STATE_AUCTION" : (state == 4 ? "STATE_LOADING_SMASHES" : (state == 5 ? "STATE_READY_TO_SHOW" : (state == 6 ? "STATE_SHOWING" : "null")))));
    }

}
