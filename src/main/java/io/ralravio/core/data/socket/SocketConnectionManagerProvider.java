package io.ralravio.core.data.socket;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.network.socket.ConnectionState;
import io.ralravio.core.network.socket.SocketConnectionManagerImpl;
import io.ralravio.core.network.socket.SocketStateMachine;
import io.ralravio.core.system.status.AppStatusNotifier;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.ConnectionTracker;
import unnamed.CoroutineContext;
import unnamed.CoroutineScopes;
import unnamed.DispatcherProvider;
import unnamed.Dispatchers;
import unnamed.Environment;
import unnamed.StateFlowHolder;
import unnamed.StateHolder;

/**
 * Builds the socket connection manager from injected app-level dependencies.
 */
public final class SocketConnectionManagerProvider implements Provider {

    public final Environment environment;
    public final AppStatusNotifier statusNotifier;
    public final AuthRepository authRepository;
    public final StateHolder stateHolder;
    public final DispatcherProvider dispatcherProvider;

    @Inject
    public SocketConnectionManagerProvider(final Environment environment,
                                           final AppStatusNotifier statusNotifier,
                                           final AuthRepository authRepository,
                                           final StateHolder stateHolder,
                                           final DispatcherProvider dispatcherProvider) {
        // Each dependency is required, so a null fails here rather than later inside get().
        this.environment = Objects.requireNonNull(environment);
        this.statusNotifier = Objects.requireNonNull(statusNotifier);
        this.authRepository = Objects.requireNonNull(authRepository);
        this.stateHolder = Objects.requireNonNull(stateHolder);
        this.dispatcherProvider = Objects.requireNonNull(dispatcherProvider);
    }

    @Override
    public Object get() {
        // The state machine always starts Disconnected, and the scope combines the injected
        // dispatcher with the IO dispatcher.
        return new SocketConnectionManagerImpl(
                environment,
                new ConnectionTracker(null, 1, null),
                new SocketStateMachine(ConnectionState.Disconnected.INSTANCE),
                statusNotifier.flow,
                authRepository.authStore.isSignedInFlow(),
                new StateFlowHolder(stateHolder.getState()),
                CoroutineScopes.create(CoroutineContext.Companion.INSTANCE.plus(dispatcherProvider.dispatcher(), Dispatchers.io())),
                null,
                0L,
                0x180,
                null
        );
    }
}
