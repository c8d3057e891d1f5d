/*
 * Builds ObserveBranchesUseCase from two scope bindings, ChatsLocalRepository and
 * ChatEntityToDomainMapper, and returns a new object on each call. Every annotation method answers
 * false and getTargetScope returns its argument unchanged, so both lookups use the scope the
 * caller supplies.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.chats.mapper.ChatEntityToDomainMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatsLocalRepository;

public final class ObserveBranchesUseCase__Factory implements Factory<ObserveBranchesUseCase> {
  @Override
  public ObserveBranchesUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // ChatsLocalRepository is looked up before the mapper, but the constructor runs only after both
    // resolve.
    ChatsLocalRepository branchSource = targetScope.getInstance(ChatsLocalRepository.class);
    ChatEntityToDomainMapper chatMapper = targetScope.getInstance(ChatEntityToDomainMapper.class);
    // The local named branchSource holds the ChatsLocalRepository and goes into the constructor's
    // first parameter, which the use case also stores as branchSource.
    return new ObserveBranchesUseCase(branchSource, chatMapper);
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
