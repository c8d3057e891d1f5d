/*
 * Builds a ConnectionStatus from the given Toothpick scope. It resolves six dependencies: a
 * NetworkMonitor, an AppStatusNotifier, SessionPreferences, a BackendHealthTracker, a
 * DynamicHostUrlRepository and a named CoroutineScope. It then passes them to the constructor in
 * that order. The target scope is the scope passed in, and every annotation query returns false.
 */
package io.ralravio.core.data.connection;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.NetworkMonitor;
import unnamed.SessionPreferences;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("ALL")
public final class ConnectionStatus__Factory implements Factory<ConnectionStatus> {

  @Override public ConnectionStatus createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetworkMonitor param0 = targetScope.getInstance(NetworkMonitor.class);
    @SuppressWarnings("bag")
    io.ralravio.core.system.status.AppStatusNotifier param1 = targetScope.getInstance(io.ralravio.core.system.status.AppStatusNotifier.class);
    @SuppressWarnings("bag")
    SessionPreferences param2 = targetScope.getInstance(SessionPreferences.class);
    @SuppressWarnings("bag")
    io.ralravio.core.network.health.BackendHealthTracker param3 = targetScope.getInstance(io.ralravio.core.network.health.BackendHealthTracker.class);
    @SuppressWarnings("bag")
    io.ralravio.core.network.host.DynamicHostUrlRepository param4 = targetScope.getInstance(io.ralravio.core.network.host.DynamicHostUrlRepository.class);
    // The name string selects one specific CoroutineScope binding. Without the name, a lookup
    // would go to the unqualified CoroutineScope binding instead.
    @SuppressWarnings("bag")
    CoroutineScope param5 = targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.CoroutineBackgroundScope");
    // The arguments are positional, so this order must match the ConnectionStatus constructor's
    // parameter order.
    @SuppressWarnings("bag")
    io.ralravio.core.data.connection.ConnectionStatus param6 = new io.ralravio.core.data.connection.ConnectionStatus(param0, param1, param2, param3, param4, param5);
    return param6;
  }

  /**
   * All six lookups above resolve through this returned scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
