/*
 * Lets Toothpick create GetSessionsUseCase. The AuthRepository is looked up unnamed in the scope
 * passed in, which getTargetScope returns as is, and handed to the constructor.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSessionsUseCase__Factory implements Factory<GetSessionsUseCase> {
  @Override
  public GetSessionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetSessionsUseCase getSessionsUseCase = new GetSessionsUseCase(targetScope.getInstance(AuthRepository.class));
    return getSessionsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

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
    // This flag and the four others are false, so no singleton, releasable or scope behaviour is
    // declared for the result.
    return false;
  }

}
