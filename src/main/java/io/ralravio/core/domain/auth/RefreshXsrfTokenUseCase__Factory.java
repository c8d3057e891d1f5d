/*
 * Gives Toothpick a way to build RefreshXsrfTokenUseCase. An unnamed AuthRepository is taken from
 * the scope returned by getTargetScope, which is the one passed in, and given to the constructor.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshXsrfTokenUseCase__Factory implements Factory<RefreshXsrfTokenUseCase> {
  @Override
  public RefreshXsrfTokenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RefreshXsrfTokenUseCase refreshXsrfTokenUseCase = new RefreshXsrfTokenUseCase(targetScope.getInstance(AuthRepository.class));
    return refreshXsrfTokenUseCase;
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
    // This query and the other four return false, so nothing marks the built instance as a
    // singleton or releasable, or ties it to a scope annotation.
    return false;
  }

}
