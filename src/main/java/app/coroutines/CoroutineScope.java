/*
 * Declares one accessor, getContext, through which an implementer hands out the coroutine context
 * it carries.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * Anything that carries a CoroutineContext; ScopeFactory returns its scopes as this type.
 */
public interface CoroutineScope{
    CoroutineContext getContext();
}
