/*
 * Owns a coroutine scope for background work whose failures do not spread. The context is built in
 * this order: the static ignoring exception handler, then Dispatchers.Default, then the caller's
 * context, whose elements replace any of the same key. A SupervisorJob comes last, with any Job
 * found in the caller's context as its parent. As a result, a failing child does not cancel its
 * siblings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class SafeScope {
    public static final TaskDispatcher dispatcher;

    public static final IgnoringExceptionHandler exceptionHandler;

    public final SessionClient client;

    public final CoroutineScope scope;

    public SafeScope() {
        this(null, null, 3, null);
    }

    public SafeScope(SessionClient client, CoroutineContext context) {
        this.client = client;
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(exceptionHandler.plus(kotlinx.coroutines.Dispatchers.getDefault()).plus(context).plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(context.get(kotlinx.coroutines.Job.Key))));
    }

    static {
        new Companion(null);
        dispatcher = new TaskDispatcher();
        exceptionHandler = new IgnoringExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }

    /**
     * Bit 1 of mask swaps in a new SessionClient and bit 2 an EmptyCoroutineContext. The
     * no-argument constructor passes 3, so both defaults apply.
     */
    public SafeScope(SessionClient client, CoroutineContext context, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new SessionClient() : client, (mask & 2) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context);
    }

    public static final class IgnoringExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public IgnoringExceptionHandler(CoroutineExceptionHandler.Key key) {
            super(key);
        }

        // Exceptions reaching the scope are dropped.
        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
