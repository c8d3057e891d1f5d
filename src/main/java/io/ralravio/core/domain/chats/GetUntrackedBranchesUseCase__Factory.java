/*
 * Wires GetUntrackedBranchesUseCase for Toothpick from four dependencies, ChatsRepository,
 * ChatsLocalRepository, ChatDelegate and DispatcherProvider, each drawn from the requesting scope.
 * Every annotation flag returns false, so Toothpick keeps no single shared instance and ties none
 * to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatsLocalRepository;
import unnamed.DispatcherProvider;

public final class GetUntrackedBranchesUseCase__Factory implements Factory<GetUntrackedBranchesUseCase> {
  @Override
  public GetUntrackedBranchesUseCase createInstance(Scope scope) {
    // Resolving the target scope once keeps all four lookups in the same scope, which
    // getTargetScope makes the caller's.
    Scope localScope = getTargetScope(scope);
    return new GetUntrackedBranchesUseCase(localScope.getInstance(ChatsRepository.class), localScope.getInstance(ChatsLocalRepository.class), localScope.getInstance(ChatDelegate.class), localScope.getInstance(DispatcherProvider.class));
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
