package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.Endpoint;
import unnamed.SetCurrentEndpointAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class EditServerInteractor {
    public final DynamicHostUrlRepository hostUrlRepository;
    public final DispatcherProvider dispatcherProvider;

    @Inject
    public EditServerInteractor(
        DynamicHostUrlRepository hostUrlRepository,
        DispatcherProvider dispatcherProvider
    ) {
        this.hostUrlRepository = hostUrlRepository;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Passes the dispatcher from dispatcherProvider and a SetCurrentEndpointAction for server to
     * BuildersKt.withContext, together with the caller's continuation.
     */
    public final Object selectServer(Endpoint server, Continuation continuation) {

        Object result = BuildersKt.withContext(this.dispatcherProvider.io(), (scope, c) -> { new SetCurrentEndpointAction(this, server).invoke(); return Unit.INSTANCE; }, continuation);
        // The COROUTINE_SUSPENDED marker must go back unchanged so the caller suspends. Any other
        // result is dropped and Unit.INSTANCE is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
