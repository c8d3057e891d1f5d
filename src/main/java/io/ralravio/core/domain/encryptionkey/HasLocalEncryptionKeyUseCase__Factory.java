package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds HasLocalEncryptionKeyUseCase for Toothpick, taking EncryptionRepository from the scope that asks for
 * it.
 */
@SuppressWarnings("unchecked")
public final class HasLocalEncryptionKeyUseCase__Factory implements Factory<HasLocalEncryptionKeyUseCase> {
  @Override
  public HasLocalEncryptionKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    HasLocalEncryptionKeyUseCase hasLocalEncryptionKeyUseCase = new HasLocalEncryptionKeyUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return hasLocalEncryptionKeyUseCase;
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
