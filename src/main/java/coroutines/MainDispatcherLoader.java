/*
 * At class load, collects whatever AdHelper.loadServices() yields into a list of ModuleProvider
 * instances.
 */
package coroutines;

import ads.util.AdHelper;

import app.coroutines.ModuleProvider;

import java.util.Collection;

import kotlin.sequences.SequencesKt;

public final class MainDispatcherLoader {
    public static final Collection<ModuleProvider> dispatchers;

    static {
        dispatchers = SequencesKt.toList(SequencesKt.asSequence(AdHelper.loadServices()));
    }
}
