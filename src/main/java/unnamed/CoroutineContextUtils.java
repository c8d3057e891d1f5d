/*
 * Builds coroutine contexts and locates thread-context continuations. mergeContexts joins two
 * contexts with a plain plus when neither passes the CompositionHolder(7) fold check, and through
 * a folding path otherwise; newCoroutineContext uses it to combine a scope's context with an extra
 * one and adds the default dispatcher when no interceptor is present. findCoroutineCaller walks a
 * continuation's caller frames to find a ThreadContextContinuation and stores the context on it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineContextUtils {

    public static final CoroutineContext mergeContexts(final CoroutineContext coroutineContext, final CoroutineContext coroutineContext2, final boolean b) {
        final Boolean initial = Boolean.FALSE;
        final boolean b2 = (Boolean) coroutineContext.fold(initial, new CompositionHolder(7));
        final boolean b3 = (Boolean) coroutineContext2.fold(initial, new CompositionHolder(7));
        if (!b2 && !b3) {
            return coroutineContext.plus(coroutineContext2);
        }
        // The folding path keeps the second context in a shared reference: ContextFoldOperation
        // can read and replace it while folding the first context from an empty start, and
        // whatever remains is added last.
        final ValueRef objectRef = new ValueRef<>();
        objectRef.element = coroutineContext2;
        final EmptyExecutionContext coroutineContext3 = EmptyExecutionContext.INSTANCE;
        final ContextFoldOperation j = new ContextFoldOperation(objectRef, b, 2);
        final CoroutineContext fold = coroutineContext.fold(coroutineContext3, j);
        // Only a second context flagged by the check above gets its own fold with
        // CompositionHolder(8).
        if (b3) {
            objectRef.element = ((CoroutineContext) objectRef.element).fold(coroutineContext3, new CompositionHolder(8));
        }
        return fold.plus((CoroutineContext) objectRef.element);
    }

    public static final ThreadContextContinuation<?> findCoroutineCaller(final Continuation<?> continuation, final CoroutineContext coroutineContext, final Object o) {
        if (continuation instanceof StackFrame && coroutineContext.get(ThreadContextKey.INSTANCE) != null) {
            ThreadContextContinuation<?> result = null;
            // Walks up the caller frames until a boundary frame or a matching continuation is found.
            StackFrame temp = (StackFrame) continuation;
            // The start frame itself is never matched, only its callers; a start frame that is a
            // BoundaryFrame returns null at once.
            while (!(temp instanceof BoundaryFrame)) {
                temp = temp.getCallerFrame();
                if (temp == null) {
                    break;
                } else if (temp instanceof ThreadContextContinuation) {
                    result = (ThreadContextContinuation<?>) temp;
                    break;
                }
            }
            if (result != null) {
                result.saveContext(coroutineContext, o);
            }
            return result;
        } else {
            return null;
        }
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope coroutineScope, CoroutineContext coroutineContext) {
        CoroutineContext coroutineContextMergeContexts = mergeContexts(coroutineScope.getCoroutineContext(), coroutineContext, true);
        DispatcherBase defaultDispatcher = DefaultDispatchers.DEFAULT;
        // The identity check skips adding the dispatcher when the merged context is already
        // DEFAULT itself.
        return coroutineContextMergeContexts != defaultDispatcher && coroutineContextMergeContexts.get(ContextInterceptor.InterceptorKey.INSTANCE) == null
                ? coroutineContextMergeContexts.plus(defaultDispatcher) : coroutineContextMergeContexts;
    }
}
