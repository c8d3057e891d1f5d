package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds EncryptMessageUseCase for Toothpick, taking EncryptionRepository from the scope that asks for it.
 */
@SuppressWarnings("unchecked")
public final class EncryptMessageUseCase__Factory implements Factory<EncryptMessageUseCase> {
  @Override
  public EncryptMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.domain.encryptionkey.EncryptMessageUseCase encryptMessageUseCase = new io.ralravio.core.domain.encryptionkey.EncryptMessageUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return encryptMessageUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation, so the EncryptionRepository is looked up in the caller's scope as given.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false, so each request builds a new instance that is not cached in any scope.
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
