/*
 * Creates GetOrganizationUseCase for Toothpick by resolving OrgsRepository from the scope returned
 * by getTargetScope and passing it to the constructor. Because every flag is false, Toothpick
 * treats the use case as unscoped and builds a new one per request.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrganizationUseCase__Factory implements Factory<GetOrganizationUseCase> {
  @Override
  public GetOrganizationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    GetOrganizationUseCase getOrganizationUseCase = new GetOrganizationUseCase(orgsRepository);
    return getOrganizationUseCase;
  }

  /**
   * The requesting scope, not an annotated one, provides the dependency.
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
