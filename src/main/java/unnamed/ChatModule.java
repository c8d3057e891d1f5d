/*
 * Registers three shared bindings as soon as the module is constructed. One action dispatcher
 * instance is bound under DispatcherProvider. Two separate coroutine scopes are bound under
 * CoroutineScope, one named by CoroutineBackgroundScope and one by SessionCoroutineScope. Both
 * scopes run on the IO dispatcher, and each has its own root Job.
 */
package unnamed;

import io.ralravio.coroutines.CoroutineBackgroundScope;
import io.ralravio.coroutines.SessionCoroutineScope;

import toothpick.config.Binding;
import toothpick.config.Module;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ChatModule extends Module {

    {
        // One dispatcher instance is shared by everyone who injects DispatcherProvider.
        AppActionDispatcher kv = new AppActionDispatcher();
        bind(DispatcherProvider.class).toInstance(kv);
        Binding.CanBeBound bound = bind(CoroutineScope.class).withName(CoroutineBackgroundScope.class);
        // The Job has no parent, so cancelling the background scope cancels only its own children.
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.CoroutineDispatcher io = Dispatchers.getIO();
        bound.toInstance(CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(io, job)));
        // This scope gets a fresh Job instead of reusing job, so it can be cancelled without
        // touching the background scope.
        bind(CoroutineScope.class).withName(SessionCoroutineScope.class).toInstance(CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(io, kotlinx.coroutines.JobKt.Job(null))));
    }
}
