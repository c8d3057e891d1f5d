/*
 * Toothpick factory that builds a new GetChatsListFlowUseCase on each createInstance call from the
 * ChatsRepository in the given scope. That scope is used unchanged, and every annotation check
 * returns false, so no singleton, releasable or scope binding is declared.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.chats.repository.ChatsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChatsListFlowUseCase__Factory implements Factory<GetChatsListFlowUseCase> {
  @Override
  public GetChatsListFlowUseCase createInstance(Scope targetScope) {
    targetScope = getTargetScope(targetScope);
    return new GetChatsListFlowUseCase(targetScope.getInstance(ChatsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
