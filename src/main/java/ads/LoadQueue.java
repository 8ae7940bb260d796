/*
 * Runs a bounded set of ad-source loads and keeps one winner. A source's index in the response's
 * adSources list is its priority, and lower wins. nextRequest moves pending sources to inFlight,
 * with at most one in flight per non-empty uniqueKey. onLoaded keeps the best response so far and
 * releases the beaten ones through the tracker. Once no pending or in-flight source could beat the
 * kept one, finish stops the tracker and completes or fails the sink. Every method is synchronized
 * on this object.
 */
package ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadQueue {

    public final LoadTracker tracker;
    public final ResultFuture sink;
    public LoadedAd loadedResponse;
    public AdSource loadedRequest;
    /**
     * Maps each source to its list index. A source missing from the map counts as
     * Integer.MAX_VALUE everywhere below.
     */
    public final Map priorities;
    public final int maxConcurrent;
    public final List pending;
    public final List inFlight;
    /**
     * Holds the uniqueKeys of in-flight sources. A pending source whose key is here waits until
     * onLoaded removes the key.
     */
    public final Set activeKeys;
    public final String requestId;
    /**
     * Priority of loadedResponse. It is Integer.MAX_VALUE while nothing is kept, so any listed
     * source beats it.
     */
    public int bestPriority;

    public LoadQueue(LoadContext context, LoadTracker tracker, ResultFuture sink) {
        priorities = new HashMap();
        pending = new ArrayList();
        inFlight = new ArrayList();
        activeKeys = new HashSet();
        bestPriority = Integer.MAX_VALUE;
        maxConcurrent = ((LoadConfig) context.response.config).maxParallelLoads;
        this.tracker = tracker;
        this.sink = sink;
        requestId = RequestIds.requestIdOf(context);

        List list = (List) context.response.adSources;
        for (int i = 0; i < list.size(); i++) {
            priorities.put((AdSource) list.get(i), i);
        }

        // pending keeps list order, and removing items keeps that order, so hasCandidate can stop
        // at the first source worse than the best.
        pending.addAll(list);
    }

    /**
     * Returns the first pending source whose key is free and moves it to inFlight, or null if none
     * qualifies. Example: with pending [A(key k), B(key k), C(no key)] and k already active, it
     * returns C.
     */
    public final synchronized AdSource nextRequest() {
        int i = 0;
        while (i < pending.size()) {
            AdSource candidate = (AdSource) pending.get(i);
            String key = candidate.uniqueKey;
            if (activeKeys.contains(key)) {
                i++;
                continue;
            } else {

                // Empty or null keys are never recorded, so sources without a key never block one
                // another.
                if (!TextUtils.isEmpty(key)) {
                    activeKeys.add(key);
                }
                inFlight.add(candidate);
                pending.remove(i);
                return (AdSource) candidate;
            }
        }
        return null;
    }

    public final synchronized boolean isDone() {
        return this.sink.isDone();
    }

    /**
     * True only while the sink is open, fewer than maxConcurrent loads are running and an
     * unblocked pending source ranks above the kept response.
     */
    public final synchronized boolean canStartMore() {
        if (!isDone() && this.inFlight.size() < this.maxConcurrent) {
            return hasCandidate(false);
        } else {
            return false;
        }
    }

    public final synchronized void onLoaded(LoadedAd response, AdSource request) {
        this.inFlight.remove(request);
        // The key is free again, so a pending source that shares it can start.
        this.activeKeys.remove(request.uniqueKey);
        // A load that finishes after the sink is done is destroyed, not kept.
        if (isDone()) {
            response.destroy();
            return;
        }

        Object rawPriority = priorities.get(request);
        int priority;
        if (rawPriority == null) {
            priority = Integer.MAX_VALUE;
        } else {
            priority = ((Integer) rawPriority).intValue();
        }
        // A source that ranks worse is released and the kept response stays. Example: with best 1,
        // a source at index 3 is released here.
        if (priority > bestPriority) {
            tracker.release(request);
            return;
        }


        // The previous winner's request is released before it is replaced.
        if (loadedResponse != null) {
            tracker.release(loadedRequest);
        }

        bestPriority = priority;
        loadedResponse = response;
        loadedRequest = request;
        // Finishes only when no pending source, blocked or not, and no in-flight source ranks
        // above the new best; otherwise it waits for those loads.
        if (!hasAnyBetter()) {
            finish();
        }
    }

    /**
     * Walks pending in list order, and with false it skips sources whose key is in use. The first
     * source it considers decides: better than best returns true, worse returns false, equal moves
     * on. Example: with best 2 and pending indexes [3, 4], it returns false at 3.
     */
    public final synchronized boolean hasCandidate(boolean includeInFlight) {
        Iterator pendingIter = this.pending.iterator();

        while (pendingIter.hasNext()) {

            AdSource candidate = (AdSource) pendingIter.next();
            Object rawPriority = this.priorities.get(candidate);

            int priority;
            if (rawPriority == null) {
                priority = Integer.MAX_VALUE;
            } else {
                priority = ((Integer) rawPriority).intValue();
            }

            if (!includeInFlight && this.activeKeys.contains(candidate.uniqueKey)) {
                continue;
            }

            if (priority < this.bestPriority) {


                return true;
            } else {


                if (priority <= this.bestPriority) {
                    continue;
                }

                return false;
            }
        }

        return false;
    }

    public final synchronized boolean hasInFlightBetterThan() {
        boolean result = false;
        Iterator iter = this.inFlight.iterator();

        while (iter.hasNext()) {
            AdSource candidate = (AdSource) iter.next();
            Object rawPriority = this.priorities.get(candidate);
            int priority;
            if (rawPriority == null) {
                priority = Integer.MAX_VALUE;
            } else {
                priority = ((Integer) rawPriority).intValue();
            }

            if (priority < this.bestPriority) {
                result = true;
                break;
            }
        }

        return result;
    }
    /**
     * Records the elapsed time and the chosen request while holding the tracker's own lock, then
     * marks the tracker finished. After that it completes the sink with the kept response, or, if
     * none was kept, fails it with LoadException code 3 and the request id.
     */
    public final synchronized void finish() {
        LoadTracker jobTracker = this.tracker;
        AdSource request = this.loadedRequest;
        synchronized (jobTracker) {
            long now = jobTracker.clock.now();
            jobTracker.duration = (long) (now - jobTracker.startTime);
            if (request != null) {
                jobTracker.listener.onSelected(request);
            }
            jobTracker.finished = true;
        }
        LoadedAd response = this.loadedResponse;
        if (response != null) {
            this.sink.complete(response);
        } else {
            LoadException ex = new LoadException(3, this.requestId);
            this.sink.fail(ex);
        }
    }

    public final synchronized boolean hasAnyBetter() {
        if (!hasCandidate(true) && !hasInFlightBetterThan()) {
            return false;
        }
        return true;
    }
}
