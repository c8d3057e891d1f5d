/*
 * Lets Toothpick build GetOrganizationsFlowUseCase: createInstance looks up OrgsRepository, then
 * UsersRepository, in the scope from getTargetScope and passes both to the constructor. All
 * annotation flags return false, so the use case is unscoped, not a singleton and not releasable.
 */
package io.ralravio.core.domain.organizations;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrganizationsFlowUseCase__Factory implements Factory<GetOrganizationsFlowUseCase> {
  @Override
  public GetOrganizationsFlowUseCase createInstance(Scope scope) {
    // getTargetScope hands back the incoming scope, so both repositories resolve from it or its
    // parents.
    Scope targetScope = getTargetScope(scope);
    OrgsRepository orgsRepository = targetScope.getInstance(OrgsRepository.class);
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class);
    GetOrganizationsFlowUseCase getOrganizationsFlowUseCase = new GetOrganizationsFlowUseCase(orgsRepository, usersRepository);
    return getOrganizationsFlowUseCase;
  }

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
