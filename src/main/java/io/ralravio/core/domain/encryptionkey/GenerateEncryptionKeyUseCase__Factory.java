package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds GenerateEncryptionKeyUseCase for Toothpick, taking EncryptionRepository from the scope that asks for
 * it.
 */
@SuppressWarnings("unchecked")
public final class GenerateEncryptionKeyUseCase__Factory implements Factory<GenerateEncryptionKeyUseCase> {
  @Override
  public GenerateEncryptionKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GenerateEncryptionKeyUseCase generateEncryptionKeyUseCase = new GenerateEncryptionKeyUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return generateEncryptionKeyUseCase;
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
