/*
 * Builds the socket connection manager for the injector: the five dependencies are checked once
 * when the provider is constructed, and every get() wires them, with freshly made helper objects,
 * into a new SocketConnectionManagerImpl. The manager receives the transport, the foreground
 * signal, the signed-in flow and a flow of network ids derived from the network monitor's state.
 * It also receives a clock and the background grace period constant.
 */
package io.ralravio.core.data.socket;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.network.socket.BackoffStrategy;
import io.ralravio.core.network.socket.ConnectionState;
import io.ralravio.core.network.socket.RalravioWebSocketTransportImpl;
import io.ralravio.core.network.socket.SocketConnectionManager;
import io.ralravio.core.network.socket.SocketConnectionManagerImpl;
import io.ralravio.core.network.socket.SocketStateMachine;
import io.ralravio.core.system.network.NetworkState;
import io.ralravio.core.system.status.AppStatusNotifier;

import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.DispatcherProvider;
import unnamed.NetworkMonitor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SocketConnectionManagerProvider implements Provider<SocketConnectionManager> {

    public final RalravioWebSocketTransportImpl environment;
    public final AppStatusNotifier statusNotifier;
    public final AuthRepository authRepository;
    public final NetworkMonitor stateHolder;
    public final DispatcherProvider dispatcherProvider;

    @Inject
    public SocketConnectionManagerProvider(final RalravioWebSocketTransportImpl environment,
                                           final AppStatusNotifier statusNotifier,
                                           final AuthRepository authRepository,
                                           final NetworkMonitor stateHolder,
                                           final DispatcherProvider dispatcherProvider) {
        // Checking here makes a missing dependency fail when the provider is built, not later
        // inside get().
        this.environment = Objects.requireNonNull(environment);
        this.statusNotifier = Objects.requireNonNull(statusNotifier);
        this.authRepository = Objects.requireNonNull(authRepository);
        this.stateHolder = Objects.requireNonNull(stateHolder);
        this.dispatcherProvider = Objects.requireNonNull(dispatcherProvider);
    }

    @Override
    public SocketConnectionManager get() {
        // The state machine always starts Disconnected, and the scope combines the injected
        // dispatcher with the IO dispatcher.
        // The active network is the id of the connected network, null while there is none.
        Function2<NetworkState, Continuation<? super String>, Object> networkId = (state, continuation) -> state.getConnectionId();
        // Each call returns a new manager with its own backoff strategy, state machine and
        // coroutine scope; nothing here cancels that scope, so the manager holding it decides its
        // lifetime. Arguments are positional and must follow the constructor's order.
        return new SocketConnectionManagerImpl(
                environment,
                new BackoffStrategy(),
                new SocketStateMachine(ConnectionState.Disconnected.INSTANCE),
                statusNotifier.getForeground(),
                authRepository.getUserPreferences().isSignedInFlow(),
                kotlinx.coroutines.flow.FlowKt.map(stateHolder.getState(), networkId),
                CoroutineScopeKt.CoroutineScope(dispatcherProvider.io()),
                System::currentTimeMillis,
                SocketConnectionManagerImpl.BACKGROUND_GRACE_MS
        );
    }
}
