/*
 * A CoroutineScope that only holds the given context and returns it.
 */
package coroutines;

import app.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements CoroutineScope {
    public final CoroutineContext context;
    public ContextScope(CoroutineContext context) {
        super();
        this.context = context;
    }
    @Override  // app.coroutines.CoroutineScope
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as "CoroutineScope(coroutineContext=" plus the context's own text and a closing
        // parenthesis.
        sb.append("CoroutineScope(coroutineContext=");
        sb.append(this.context);
        sb.append(')');
        return sb.toString();
    }
}
