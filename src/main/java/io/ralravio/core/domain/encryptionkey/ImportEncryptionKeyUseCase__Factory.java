package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds ImportEncryptionKeyUseCase for Toothpick, taking EncryptionRepository from the scope that asks for
 * it.
 */
@SuppressWarnings("unchecked")
public final class ImportEncryptionKeyUseCase__Factory implements Factory<ImportEncryptionKeyUseCase> {
  @Override
  public ImportEncryptionKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ImportEncryptionKeyUseCase importEncryptionKeyUseCase = new ImportEncryptionKeyUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return importEncryptionKeyUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The EncryptionRepository is looked up in the caller's scope as given.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False, so each request gets a new instance that no scope keeps.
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
