/*
 * Creates ObserveTypingUseCase for Toothpick from three bindings in the requesting scope: the
 * websocket client, the users repository and the DispatcherProvider, passed to the constructor in
 * that order.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.WebsocketClient;

public final class ObserveTypingUseCase__Factory implements Factory<ObserveTypingUseCase> {
  @Override
  public ObserveTypingUseCase createInstance(Scope scope) {
    // Resolving the target scope once keeps all three lookups on the same scope, which is simply
    // the caller's.
    Scope targetScope = getTargetScope(scope);
    WebsocketClient websocketClient = targetScope.getInstance(WebsocketClient.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
    return new ObserveTypingUseCase(websocketClient, usersRepository, actionDispatcher);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag is set, so instances are neither scoped nor kept as singletons.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
