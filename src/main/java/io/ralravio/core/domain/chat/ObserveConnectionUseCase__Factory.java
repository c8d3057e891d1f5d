/*
 * Builds ObserveConnectionUseCase by resolving ConnectionStatus from the scope passed to
 * createInstance. Each annotation method returns false and getTargetScope returns that scope
 * unchanged, so the use case is made anew on each call from the caller's bindings.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.connection.ConnectionStatus;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveConnectionUseCase__Factory implements Factory<ObserveConnectionUseCase> {
  @Override
  public ObserveConnectionUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    ConnectionStatus connectionStatus = targetScope.getInstance(ConnectionStatus.class);
    // The constructor takes only the ConnectionStatus, and nothing else is read from the scope.
    return new ObserveConnectionUseCase(connectionStatus);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
