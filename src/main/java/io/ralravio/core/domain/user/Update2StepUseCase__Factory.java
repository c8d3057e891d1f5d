package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.user.Update2StepUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class Update2StepUseCase__Factory implements Factory<Update2StepUseCase> {
  /**
   * Builds a new instance per call with the UsersRepository found in the target scope.
   */
  @Override
  public Update2StepUseCase createInstance(Scope scope) {
    Update2StepUseCase update2StepUseCase = null;
    Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    update2StepUseCase = new Update2StepUseCase(usersRepository);
    return update2StepUseCase;
  }

  /**
   * Uses the caller's scope as is, so the dependency comes from the scope that made the request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, instances are neither shared nor tied to a scope.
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
