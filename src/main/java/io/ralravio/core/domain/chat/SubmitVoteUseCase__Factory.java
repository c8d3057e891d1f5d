/*
 * Toothpick factory for SubmitVoteUseCase. It resolves a VoteRepository and a SessionPreferences
 * by class from the scope, in the order the constructor takes them, then builds the use case.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;
import unnamed.VoteRepository;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SubmitVoteUseCase__Factory implements Factory<io.ralravio.core.domain.chat.SubmitVoteUseCase> {

  @Override
  public io.ralravio.core.domain.chat.SubmitVoteUseCase createInstance(Scope scope) {
    // Since getTargetScope returns its argument, both lookups go to the scope the request came in
    // on.
    Scope targetScope = getTargetScope(scope);
    VoteRepository param1 = targetScope.getInstance(VoteRepository.class);
    SessionPreferences param2 = targetScope.getInstance(SessionPreferences.class);
    return new io.ralravio.core.domain.chat.SubmitVoteUseCase(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All five flags are false: no scope, singleton or releasable annotation applies, so Toothpick
    // does not keep the instance as a singleton.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
