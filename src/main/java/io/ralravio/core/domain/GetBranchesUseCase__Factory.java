/*
 * Creates a new GetBranchesUseCase on each request and passes it the BranchesRepository that the
 * resolving scope supplies. No caching flag is set, so Toothpick holds no instance of the use
 * case.
 */
package io.ralravio.core.domain;

import io.ralravio.core.data.post.repository.BranchesRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GetBranchesUseCase: its BranchesRepository from the same scope.
 */
public final class GetBranchesUseCase__Factory implements Factory<GetBranchesUseCase> {
  @Override
  public GetBranchesUseCase createInstance(Scope scope) {
    // localScope is the same object as scope. Whether several use cases share one repository
    // therefore depends on how BranchesRepository is bound in that scope.
    Scope localScope = getTargetScope(scope);
    return new GetBranchesUseCase(localScope.getInstance(BranchesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
