/*
 * Produces HasBranchesUseCase for Toothpick by taking a ChatsRepository from the scope that asks
 * and handing it to the constructor. All five annotation checks answer false, so instances are
 * neither shared as a singleton nor bound to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HasBranchesUseCase__Factory implements Factory<HasBranchesUseCase> {
  @Override
  public HasBranchesUseCase createInstance(Scope scope) {
    ChatsRepository localChatsRepository = getTargetScope(scope).getInstance(ChatsRepository.class);
    return new HasBranchesUseCase(localChatsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, lookups stay in the caller's scope.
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
