/*
 * Builds ObserveOrganizationsUseCase for Toothpick by resolving OrgsRepository from the target
 * scope and handing it to the constructor. Each annotation flag is false, so Toothpick keeps no
 * scoped or singleton copy, and every createInstance call makes a new object.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveOrganizationsUseCase__Factory implements Factory<ObserveOrganizationsUseCase> {
  @Override
  public ObserveOrganizationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    ObserveOrganizationsUseCase observeOrganizationsUseCase = new ObserveOrganizationsUseCase(orgsRepository);
    return observeOrganizationsUseCase;
  }

  /**
   * Returning the argument keeps resolution in the scope that asked for the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
