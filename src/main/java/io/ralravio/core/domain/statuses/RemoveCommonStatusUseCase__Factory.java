/*
 * Toothpick factory that constructs a new RemoveCommonStatusUseCase on every createInstance call,
 * taking its ProfileRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveCommonStatusUseCase__Factory implements Factory<RemoveCommonStatusUseCase> {
  @Override
  public RemoveCommonStatusUseCase createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so the repository is looked up there.
    Scope targetScope = getTargetScope(scope);
    RemoveCommonStatusUseCase removeCommonStatusUseCase = new RemoveCommonStatusUseCase(targetScope.getInstance(ProfileRepository.class));
    return removeCommonStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation flag is false, so the binding is unscoped, not a singleton and not releasable.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
