/*
 * Resolves ConnectionStatus from the scope given to createInstance and wraps it in a new
 * ObserveConnectionStateUseCase each time. With every annotation flag false and getTargetScope
 * returning its argument, the factory asks for no scope binding or singleton caching.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.connection.ConnectionStatus;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveConnectionStateUseCase__Factory implements Factory<ObserveConnectionStateUseCase> {
  @Override
  public ObserveConnectionStateUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // This factory and ObserveConnectionUseCase__Factory look up the same ConnectionStatus key.
    ConnectionStatus connectionStatus = targetScope.getInstance(ConnectionStatus.class);
    return new ObserveConnectionStateUseCase(connectionStatus);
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
