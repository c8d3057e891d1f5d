/*
 * Toothpick factory for ObserveChatVisitsUseCase: it looks up the chat visits repository in the
 * scope it is given and wraps it in a new use case each time. All annotation flags are false, so
 * the factory declares no scope, singleton or releasable behaviour.
 */
package io.ralravio.core.domain.chats.visits;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatVisitsRepository;

public final class ObserveChatVisitsUseCase__Factory implements Factory<io.ralravio.core.domain.chats.visits.ObserveChatVisitsUseCase> {

  @Override
  public io.ralravio.core.domain.chats.visits.ObserveChatVisitsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs directly in the caller's scope.
    ChatVisitsRepository chatVisitRepository = getTargetScope(scope).getInstance(ChatVisitsRepository.class);
    return new io.ralravio.core.domain.chats.visits.ObserveChatVisitsUseCase(chatVisitRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
