/*
 * createInstance resolves a UsersRepository and an EncryptionRepository from the scope that
 * getTargetScope returns and calls the constructor with them. Because every has...Annotation
 * method returns false, GetChatUsersWithoutKeysExistUseCase is unscoped and Toothpick constructs
 * it anew for each request.
 */
package io.ralravio.core.domain.encryptionkey;

import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds GetChatUsersWithoutKeysExistUseCase for Toothpick. UsersRepository and EncryptionRepository must both
 * be bound in the scope.
 */
@SuppressWarnings("unchecked")
public final class GetChatUsersWithoutKeysExistUseCase__Factory implements Factory<GetChatUsersWithoutKeysExistUseCase> {
  @Override
  public GetChatUsersWithoutKeysExistUseCase createInstance(Scope scope) {
    // Both lookups go through targetScope, so changing getTargetScope changes where both
    // repositories come from.
    Scope targetScope = getTargetScope(scope);
    // The argument order must match the constructor, UsersRepository first and EncryptionRepository second.
    GetChatUsersWithoutKeysExistUseCase getChatUsersWithoutKeysExistUseCase = new GetChatUsersWithoutKeysExistUseCase(
      targetScope.getInstance(UsersRepository.class),
      targetScope.getInstance(EncryptionRepository.class)
    );
    return getChatUsersWithoutKeysExistUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as given, so bindings are searched from it outward through its
    // parents.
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
