package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.user.GetUsersByUniqueNamesUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class GetUsersByUniqueNamesUseCase__Factory implements Factory<GetUsersByUniqueNamesUseCase> {
  /**
   * Every call yields a new use case holding the UsersRepository resolved from the target scope.
   */
  @Override
  public GetUsersByUniqueNamesUseCase createInstance(Scope scope) {
    GetUsersByUniqueNamesUseCase getUsersByUniqueNamesUseCase = null;
    Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    getUsersByUniqueNamesUseCase = new GetUsersByUniqueNamesUseCase(usersRepository);
    return getUsersByUniqueNamesUseCase;
  }

  /**
   * The target scope is the requesting scope itself, so no parent scope is chosen for the lookup.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags return false, so the injector keeps no single shared instance and binds it to no
   * scope.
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
