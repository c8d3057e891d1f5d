/*
 * Toothpick factory that builds a new MarkChatVisitedUseCase on each createInstance call, taking
 * its repository and Clock from the given scope. getTargetScope returns that same scope, and every
 * annotation query returns false, so nothing marks the use case as scoped, singleton or
 * releasable.
 */
package io.ralravio.core.domain.chats.visits;

import java.time.Clock;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChatVisitsRepository;

public final class MarkChatVisitedUseCase__Factory implements Factory<io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase> {

  @Override
  public io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase createInstance(Scope scope) {
    // The target scope is resolved once, so the repository and the Clock both come from the same
    // scope.
    Scope targetScope = getTargetScope(scope);
    ChatVisitsRepository chatVisitRepository = targetScope.getInstance(ChatVisitsRepository.class);
    Clock clock = targetScope.getInstance(Clock.class);
    return new io.ralravio.core.domain.chats.visits.MarkChatVisitedUseCase(chatVisitRepository, clock);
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
