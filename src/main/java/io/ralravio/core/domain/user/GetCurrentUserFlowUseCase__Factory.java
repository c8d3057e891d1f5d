package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.user.GetCurrentUserFlowUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class GetCurrentUserFlowUseCase__Factory implements Factory<GetCurrentUserFlowUseCase> {
  /**
   * Each call builds a new use case, taking UsersRepository from the scope returned by
   * getTargetScope.
   */
  @Override
  public GetCurrentUserFlowUseCase createInstance(Scope scope) {
    GetCurrentUserFlowUseCase getCurrentUserFlowUseCase = null;
    Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    getCurrentUserFlowUseCase = new GetCurrentUserFlowUseCase(usersRepository);
    return getCurrentUserFlowUseCase;
  }

  /**
   * Returns the requesting scope unchanged, so the repository is looked up wherever the caller
   * asks for the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below is false, so instances are not cached as singletons and are not tied to a
   * particular scope.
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
