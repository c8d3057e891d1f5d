/*
 * Creates LeaveChatUseCase for Toothpick with a ChatsRepository and a SyncManager resolved from
 * the requesting scope. With all five annotation flags false, Toothpick treats it as unscoped and
 * holds no single shared instance.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class LeaveChatUseCase__Factory implements Factory<LeaveChatUseCase> {
  @Override
  public LeaveChatUseCase createInstance(Scope scope) {
    // The scope from getTargetScope, here the argument itself, serves both lookups.
    Scope localScope = getTargetScope(scope);
    return new LeaveChatUseCase(localScope.getInstance(ChatsRepository.class), localScope.getInstance(SyncManager.class));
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
