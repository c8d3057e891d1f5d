/*
 * Provides a process-wide default dispatcher holder. Class loading builds one shared instance,
 * wraps it in an EmptyProcessTask, and stores that task both as the static default dispatcher and
 * inside the default provider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DefaultDispatcherHolder extends DispatcherHolderBase {
    public static final DefaultDispatcherHolder defaultInstance = new DefaultDispatcherHolder(DefaultRequests.INSTANCE, false, new StateReducer(27), false);
    public static RequestSlot defaultDispatcher;
    public static final EmptyThread defaultProvider;

    static {
        // defaultInstance is already set here because its declaration comes before this static
        // block.
        EmptyProcessTask processTask = new EmptyProcessTask(defaultInstance);
        defaultDispatcher = processTask;
        defaultProvider = new EmptyThread(processTask);
        new DispatcherReference(processTask);
    }

    @Override
    public final RequestSlot getDefaultDispatcher() {
        return defaultDispatcher;
    }

    @Override
    public final void setDefaultDispatcher(RequestSlot requestSlot) {
        // Writes the static field, so every instance sees the change, not only this one.
        DefaultDispatcherHolder.defaultDispatcher = requestSlot;
    }

    public DefaultDispatcherHolder(RequestRegistry backgroundRequests, boolean isCoroutine, Function1 extractionFilter, boolean warnOnOutOfScopeDispatch) {
        super(backgroundRequests, isCoroutine, extractionFilter, warnOnOutOfScopeDispatch);
    }
}
