package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds DecryptMessageUseCase for Toothpick, taking EncryptionRepository from the scope that asks for it.
 */
@SuppressWarnings("unchecked")
public final class DecryptMessageUseCase__Factory implements Factory<DecryptMessageUseCase> {
  @Override
  public DecryptMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    io.ralravio.core.domain.encryptionkey.DecryptMessageUseCase decryptMessageUseCase = new io.ralravio.core.domain.encryptionkey.DecryptMessageUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return decryptMessageUseCase;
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
