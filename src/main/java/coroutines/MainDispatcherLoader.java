package coroutines;

import ads.util.AdHelper;

import app.coroutines.ModuleProvider;

import sequences.SequenceCollectors;
import sequences.Sequences;

import java.util.Collection;

public final class MainDispatcherLoader {
    public static final Collection<ModuleProvider> dispatchers;

    static {
        // Filled once at class initialization from AdHelper.loadServices().
        dispatchers = SequenceCollectors.toList(Sequences.of(AdHelper.loadServices()));
    }
}
