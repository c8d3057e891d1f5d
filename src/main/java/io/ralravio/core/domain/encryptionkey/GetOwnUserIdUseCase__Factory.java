/*
 * createInstance resolves a UsersRepository from the scope that getTargetScope returns and passes
 * it to the GetOwnUserIdUseCase constructor. Every flag method returns false, so Toothpick keeps
 * no shared instance and builds a new one whenever it is requested.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetOwnUserIdUseCase__Factory implements Factory<GetOwnUserIdUseCase> {
  @Override
  public GetOwnUserIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetOwnUserIdUseCase getOwnUserIdUseCase = new GetOwnUserIdUseCase(
      targetScope.getInstance(UsersRepository.class)
    );
    return getOwnUserIdUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the scope comes back unchanged, the UsersRepository bound nearest to the requester
    // is the one injected.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
