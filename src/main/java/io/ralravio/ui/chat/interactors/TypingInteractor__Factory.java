/*
 * Toothpick factory that builds a new TypingInteractor from the schedulers, websocket client and
 * users repository found in the given scope.
 */
package io.ralravio.ui.chat.interactors;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.WebsocketClient;
import unnamed.SchedulersProvider;

public final class TypingInteractor__Factory implements Factory<TypingInteractor> {
  @Override
  public TypingInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so dependencies resolve in the caller's scope.
    scope = getTargetScope(scope);
    SchedulersProvider schedulers = scope.getInstance(SchedulersProvider.class);
    WebsocketClient websocketClient = scope.getInstance(WebsocketClient.class);
    UsersRepository usersRepository = scope.getInstance(UsersRepository.class);
    return new TypingInteractor(schedulers, websocketClient, usersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation flag is false, so Toothpick treats TypingInteractor as unscoped and not
   * releasable.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
