/*
 * Builds MarkReadAllUseCase for Toothpick, taking ChatsRepository and SyncManager from the scope
 * that requests it. Every has-annotation method returns false, so no singleton is kept and the
 * instance is not bound to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class MarkReadAllUseCase__Factory implements Factory<MarkReadAllUseCase> {
  @Override
  public MarkReadAllUseCase createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    return new MarkReadAllUseCase(localScope.getInstance(ChatsRepository.class), localScope.getInstance(SyncManager.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returned as is, because no scope annotation redirects the lookup to another scope.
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
