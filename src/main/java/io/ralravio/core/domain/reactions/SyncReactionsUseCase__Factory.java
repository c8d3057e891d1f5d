/*
 * Creates SyncReactionsUseCase for Toothpick, passing the ReactionsListRepository found in the
 * given scope.
 */
package io.ralravio.core.domain.reactions;

import io.ralravio.core.data.post.repository.ReactionsListRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SyncReactionsUseCase__Factory implements Factory<SyncReactionsUseCase> {
  @Override
  public SyncReactionsUseCase createInstance(Scope scope) {
    // The target scope is the argument itself, so resolution begins in the caller's scope and may
    // fall back to its parents.
    Scope targetScope = getTargetScope(scope);
    SyncReactionsUseCase syncReactionsUseCase = new SyncReactionsUseCase(targetScope.<ReactionsListRepository>getInstance(ReactionsListRepository.class));
    return syncReactionsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False so the scope does not hold on to the built instance, and each request runs
   * createInstance again.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
