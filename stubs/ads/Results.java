// Stand-in for kotlinx-coroutines' CompletionStateKt.recoverResult under the renamed internals' name (app/coroutines/ResumeDecision).
package ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletionStateKt;

public final class Results {
    public static Object wrap(Object state, Continuation<?> continuation) {
        return CompletionStateKt.recoverResult(state, continuation);
    }
}
