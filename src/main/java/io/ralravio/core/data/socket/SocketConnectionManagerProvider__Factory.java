/*
 * Toothpick factory that builds a SocketConnectionManagerProvider from five instances looked up in
 * the requesting scope. It creates a provider object, not the connection manager; the manager is
 * only built when that provider's get() runs.
 */
package io.ralravio.core.data.socket;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.network.socket.RalravioWebSocketTransportImpl;
import io.ralravio.core.system.status.AppStatusNotifier;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.NetworkMonitor;

@SuppressWarnings({"UNCHECKED_CAST", "DefaultLocale"})
public final class SocketConnectionManagerProvider__Factory implements Factory<SocketConnectionManagerProvider> {
  @Override public SocketConnectionManagerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RalravioWebSocketTransportImpl transport = targetScope.getInstance(RalravioWebSocketTransportImpl.class);
    AppStatusNotifier statusNotifier = targetScope.getInstance(AppStatusNotifier.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    NetworkMonitor networkMonitor = targetScope.getInstance(NetworkMonitor.class);
    DispatcherProvider dispatcherProvider = targetScope.getInstance(DispatcherProvider.class);
    // The argument order matches the provider constructor: transport, status notifier, auth
    // repository, network monitor, dispatcher provider.
    SocketConnectionManagerProvider provider = new SocketConnectionManagerProvider(transport, statusNotifier, authRepository, networkMonitor, dispatcherProvider);
    return provider;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // With every annotation flag false and the target scope equal to the caller's scope, the factory
  // asks for no caching, so each createInstance call yields a new provider.
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
