/*
 * Builds GetUserUseCase through Toothpick. createInstance resolves a UsersRepository from the
 * scope returned by getTargetScope, which is the caller's own scope, and passes it to the
 * constructor. Since all annotation flags return false, the factory asks for no scoping, singleton
 * or releasable treatment.
 */
package io.ralravio.core.domain.userprofile;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserUseCase__Factory implements Factory<GetUserUseCase> {
  @Override

  public GetUserUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    UsersRepository param1 = scope.getInstance(UsersRepository.class);
    return new GetUserUseCase(param1
    );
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
