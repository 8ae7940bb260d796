// Stand-in for kotlin's SequencesKt.asSequence under the renamed internals' name (coroutines/MainDispatcherLoader).
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static <T> Sequence<T> of(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence((Iterator<T>) iterator);
    }
}
