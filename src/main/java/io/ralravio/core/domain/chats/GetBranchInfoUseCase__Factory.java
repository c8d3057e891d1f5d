/*
 * Builds a new GetBranchInfoUseCase on each request around the ChatsRepository that the caller's
 * scope resolves. Every flag is false, so Toothpick keeps no copy of it.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory for GetBranchInfoUseCase (ChatListViewModel__Factory asks the scope for one). */
public final class GetBranchInfoUseCase__Factory implements Factory<GetBranchInfoUseCase> {
  /**
   * These false flags leave the use case unscoped. Two requests get two separate use case objects,
   * even when both receive the same repository.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public GetBranchInfoUseCase createInstance(Scope scope) {
    return new GetBranchInfoUseCase(getTargetScope(scope).getInstance(ChatsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
