/*
 * Builds a coroutine scope for work tied to an executor. The parent scope's context is extended
 * with a new Job and with a context element made from a ProviderCallback that refers back to this
 * provider. The executor is also wrapped in an ExecutorTaskQueue, and a per-thread Boolean flag is
 * kept alongside.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineScopeProvider {
    public final Executor executor;
    public final ExecutorTaskQueue dispatcher;
    public final ThreadLocal<Boolean> mainThreadFlag;
    public final ProviderCallback callback;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final CoroutineScope parentScope;

    public CoroutineScopeProvider(CoroutineScope parentScope, Executor executor, CoroutineDispatcher context) {
        this.parentScope = parentScope;
        this.executor = executor;
        new Handler(Looper.getMainLooper());
        this.dispatcher = new ExecutorTaskQueue(this.executor);
        this.mainThreadFlag = new ThreadLocal<>();
        this.callback = new ProviderCallback(this, 1);
        CoroutineDispatcher callbackElement = ViewUtils.toContextElement(this.callback);
        // Job(null) has no parent, so this Job replaces the parent's Job in the combined context
        // and is not cancelled along with it.
        this.scope = CoroutineScopeKt.CoroutineScope(this.parentScope.getCoroutineContext().plus(kotlinx.coroutines.JobKt.Job(null)).plus(callbackElement));
    }
}
