package unnamed;

import io.ralravio.coroutines.CoroutineBackgroundScope;
import io.ralravio.coroutines.SessionCoroutineScope;

import toothpick.config.Binding;
import toothpick.config.Module;

public final class ChatModule extends Module {

    {
        // One dispatcher instance is shared by everyone who injects ActionDispatcher7.
        AppActionDispatcher kv = new AppActionDispatcher();
        bind(ActionDispatcher7.class).toInstance(kv);
        // Background and session scopes both run on the IO dispatcher, but each gets its own new
        // job, so cancelling one scope leaves the other running.
        Binding.CanBeBound bound = bind(AppCoroutineScope.class).withName(CoroutineBackgroundScope.class);
        JobHandle job = Jobs.newJob();
        DispatcherHandle dispatcher = AppDispatchers.defaultDispatcher;
        IoDispatcher io = IoDispatcher.INSTANCE;
        bound.toInstance(CoroutineScopes.create(ContextCombiner.Companion.INSTANCE.plus(io, job)));
        bind(AppCoroutineScope.class).withName(SessionCoroutineScope.class).toInstance(CoroutineScopes.create(ContextCombiner.Companion.INSTANCE.plus(io, Jobs.newJob())));
    }
}
