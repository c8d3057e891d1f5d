package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SafeScope {
    public static final TaskDispatcher dispatcher;

    public static final IgnoringExceptionHandler exceptionHandler;

    public final SessionClient client;

    public final JobScope scope;

    public SafeScope() {
        this(null, null, 3, null);
    }

    public SafeScope(SessionClient client, ScopeContext context) {
        this.client = client;
        // Later plus entries replace earlier ones with the same key, so a dispatcher or handler in
        // context overrides the defaults. ChildSupervisor wraps the job taken from context.
        this.scope = ScopeFactory.create(exceptionHandler.plus(WorkerDispatchers.DEFAULT).plus(context).plus(new ChildSupervisor(context.get(JobHandle.Key.INSTANCE))));
    }

    static {
        new Companion(null);
        dispatcher = new TaskDispatcher();
        exceptionHandler = new IgnoringExceptionHandler(ExceptionHandlerElement.Key.INSTANCE);
    }

    public SafeScope(SessionClient client, ScopeContext context, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 substitutes a new SessionClient and bit 2 substitutes EmptyContext. The
        // no-arg constructor passes 3 for both.
        this((mask & 1) != 0 ? new SessionClient() : client, (mask & 2) != 0 ? EmptyContext.INSTANCE : context);
    }

    public static final class IgnoringExceptionHandler extends ContextElementBase implements ExceptionHandlerElement {
        public IgnoringExceptionHandler(ExceptionHandlerElement.Key key) {
            super(key);
        }

        // Exceptions reaching the scope are dropped.
        @Override
        public final void handleException(ScopeContext context, Throwable th) {
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
