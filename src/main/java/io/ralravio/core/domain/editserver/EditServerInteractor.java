package io.ralravio.core.domain.editserver;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.Endpoint;
import unnamed.SetCurrentEndpointAction;
import unnamed.aj2;
import unnamed.nrd;
import unnamed.xg2;
import unnamed.zfb;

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
     * nrd.Q, together with the caller's continuation.
     */
    public final Object selectServer(Endpoint server, xg2 continuation) {

        Object result = nrd.Q(this.dispatcherProvider.dispatcher(), new SetCurrentEndpointAction(this, server, null), continuation);
        // The COROUTINE_SUSPENDED marker must go back unchanged so the caller suspends. Any other
        // result is dropped and zfb.a is returned.
        return result == aj2.COROUTINE_SUSPENDED ? result : zfb.a;
    }
}
