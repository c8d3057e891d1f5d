package io.ralravio.ui.organizations;

import io.ralravio.core.data.organization.OrgsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for OrganizationsListInteractorImpl, which its screen binds with toClass: its one dependency, the
 * OrgsRepository, is resolved from the caller's scope.
 */
public final class OrganizationsListInteractorImpl__Factory implements Factory<OrganizationsListInteractorImpl> {
  @Override
  public OrganizationsListInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new OrganizationsListInteractorImpl(targetScope.getInstance(OrgsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Unscoped: every request builds a new instance.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
