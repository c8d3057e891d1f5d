package io.ralravio.core.domain.username;

import io.ralravio.core.data.profile.repository.ProfileRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.username.ChangeUniqueNameUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class ChangeUniqueNameUseCase__Factory implements Factory<ChangeUniqueNameUseCase> {
  /**
   * Unlike the user use cases, this one depends on ProfileRepository, so that binding must be
   * present in the target scope.
   */
  @Override
  public ChangeUniqueNameUseCase createInstance(Scope scope) {
    ChangeUniqueNameUseCase changeUniqueNameUseCase = null;
    Scope targetScope = getTargetScope(scope);
    ProfileRepository profileRepository = targetScope.getInstance(io.ralravio.core.data.profile.repository.ProfileRepository.class);
    changeUniqueNameUseCase = new ChangeUniqueNameUseCase(profileRepository);
    return changeUniqueNameUseCase;
  }

  /**
   * The requesting scope is returned unchanged, so ProfileRepository is resolved from there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag is false, so every request builds a new, unscoped instance.
   */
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
    return false;
  }
}
