// Stand-in for kotlin's SequencesKt.toList under the renamed internals' name (coroutines/MainDispatcherLoader).
package sequences;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceCollectors {
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
