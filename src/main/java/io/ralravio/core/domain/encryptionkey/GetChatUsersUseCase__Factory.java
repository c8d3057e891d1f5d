/*
 * createInstance resolves three dependencies from the scope returned by getTargetScope, one
 * getInstance call each, and passes them to the GetChatUsersUseCase constructor. All five flag
 * methods return false, so Toothpick treats the class as unscoped and builds a new instance per
 * request.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;
import unnamed.PresenceSource;

/**
 * Builds GetChatUsersUseCase for Toothpick. UsersRepository, PresenceSource and EncryptionRepository must all
 * be bound in the scope.
 */
@SuppressWarnings("unchecked")
public final class GetChatUsersUseCase__Factory implements Factory<GetChatUsersUseCase> {
  @Override
  public GetChatUsersUseCase createInstance(Scope scope) {
    // The three arguments are looked up from this one scope in the order they appear below.
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor: UsersRepository, then PresenceSource, then
    // EncryptionRepository.
    GetChatUsersUseCase getChatUsersUseCase = new GetChatUsersUseCase(
      targetScope.getInstance(UsersRepository.class),
      targetScope.getInstance(PresenceSource.class),
      targetScope.getInstance(EncryptionRepository.class)
    );
    return getChatUsersUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Handing back the same scope lets a child scope's bindings override those of its parents for
    // all three lookups.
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
