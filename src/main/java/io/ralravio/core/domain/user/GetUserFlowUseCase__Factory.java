package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.user.GetUserFlowUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class GetUserFlowUseCase__Factory implements Factory<GetUserFlowUseCase> {
  /**
   * Builds a new instance per call; lookup fails if the scope has no UsersRepository binding.
   */
  @Override
  public GetUserFlowUseCase createInstance(Scope scope) {
    GetUserFlowUseCase getUserFlowUseCase = null;
    Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    getUserFlowUseCase = new GetUserFlowUseCase(usersRepository);
    return getUserFlowUseCase;
  }

  /**
   * Keeps the caller's scope, so the repository binding is the one visible from there.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of these flags is set, so nothing is cached or bound to a scope.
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
