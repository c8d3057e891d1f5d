/*
 * Gives Toothpick a way to build HideChatUseCase: ChatsRepository and SyncManager are taken from
 * the scope that asks and passed to the constructor in that order. Each annotation flag reports
 * false, so no instance is shared or scoped.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class HideChatUseCase__Factory implements Factory<HideChatUseCase> {
  @Override
  public HideChatUseCase createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    return new HideChatUseCase(localScope.getInstance(ChatsRepository.class), localScope.getInstance(SyncManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies therefore come from the requesting scope itself.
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
