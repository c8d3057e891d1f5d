/*
 * Toothpick factory that constructs a new RemoveOrgStatusUseCase on every createInstance call,
 * resolving its OrgsRepository from the given scope.
 */
package io.ralravio.core.domain.statuses;

import io.ralravio.core.data.organization.OrgsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveOrgStatusUseCase__Factory implements Factory<RemoveOrgStatusUseCase> {
  @Override
  public RemoveOrgStatusUseCase createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the lookup happens there.
    Scope targetScope = getTargetScope(scope);
    RemoveOrgStatusUseCase removeOrgStatusUseCase = new RemoveOrgStatusUseCase(targetScope.getInstance(OrgsRepository.class));
    return removeOrgStatusUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick applies no scoping or release handling.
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
