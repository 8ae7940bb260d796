// Stand-in for kotlinx-coroutines' Job under the renamed internals' name (app/coroutines); Key.key is the real Job key.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface Job {
    final class Key {
        public static final CoroutineContext.Key<kotlinx.coroutines.Job> key = kotlinx.coroutines.Job.Key;
    }
}
