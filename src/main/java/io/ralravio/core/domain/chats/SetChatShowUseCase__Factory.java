/*
 * Builds SetChatShowUseCase for Toothpick out of a ChatsRepository and a SyncManager drawn from
 * the requesting scope. With every annotation check returning false, Toothpick keeps no shared
 * instance and binds none to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class SetChatShowUseCase__Factory implements Factory<SetChatShowUseCase> {
  @Override
  public SetChatShowUseCase createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    // Arguments match the constructor's order: ChatsRepository first, then SyncManager.
    return new SetChatShowUseCase(localScope.getInstance(ChatsRepository.class), localScope.getInstance(SyncManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
