package io.ralravio.core.domain.user;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class represents a factory of {@link io.ralravio.core.domain.user.GetCurrentUserIdUseCase}. It can create an instance of the class and know which
 * are the Scope annotations of this class.
 */
public final class GetCurrentUserIdUseCase__Factory implements Factory<GetCurrentUserIdUseCase> {
  /**
   * Returns a new instance per request, resolving UsersRepository through the scope chosen by
   * getTargetScope.
   */
  @Override
  public GetCurrentUserIdUseCase createInstance(Scope scope) {
    GetCurrentUserIdUseCase getCurrentUserIdUseCase = null;
    Scope targetScope = getTargetScope(scope);
    UsersRepository usersRepository = targetScope.getInstance(io.ralravio.core.data.user.repository.UsersRepository.class);
    getCurrentUserIdUseCase = new GetCurrentUserIdUseCase(usersRepository);
    return getCurrentUserIdUseCase;
  }

  /**
   * No scope annotation, so the dependency is resolved from the scope the request came in on.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false: each request yields a fresh, unscoped, non-singleton instance.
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
