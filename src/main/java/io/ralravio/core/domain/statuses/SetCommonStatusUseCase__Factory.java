/*
 * Toothpick factory that constructs a new SetCommonStatusUseCase on each createInstance call,
 * resolving the ProfileRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetCommonStatusUseCase__Factory implements Factory<SetCommonStatusUseCase> {
  @Override
  public SetCommonStatusUseCase createInstance(Scope scope) {
    // getTargetScope passes the scope through unchanged, so the lookup uses the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SetCommonStatusUseCase setCommonStatusUseCase = new SetCommonStatusUseCase(targetScope.getInstance(ProfileRepository.class));
    return setCommonStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The annotation flags are all false, so the binding is neither scoped, singleton nor
   * releasable.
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
