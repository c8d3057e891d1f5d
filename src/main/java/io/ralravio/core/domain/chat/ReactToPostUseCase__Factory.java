/*
 * Produces ReactToPostUseCase for Toothpick from the ReactionsRepositoryV2 bound in the requesting
 * scope, which getTargetScope leaves unchanged.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.ReactionsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactToPostUseCase__Factory implements Factory<ReactToPostUseCase> {
  @Override
  public ReactToPostUseCase createInstance(Scope scope) {
    ReactionsRepositoryV2 reactionsRepository = getTargetScope(scope).getInstance(ReactionsRepositoryV2.class);
    return new ReactToPostUseCase(reactionsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so the use case is unscoped and not reused across injections.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
