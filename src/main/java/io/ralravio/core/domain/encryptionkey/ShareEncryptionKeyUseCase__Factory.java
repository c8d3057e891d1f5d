/*
 * Builds ShareEncryptionKeyUseCase for Toothpick by resolving an EncryptionRepository from the
 * given scope and passing it to the constructor. Every has-annotation flag is false, so Toothpick
 * does not bind the instance to a scope or keep it as a singleton.
 */
package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

public final class ShareEncryptionKeyUseCase__Factory implements Factory<ShareEncryptionKeyUseCase> {
  @Override
  public ShareEncryptionKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookup goes through targetScope, the caller's own scope, so the repository binding must be
    // reachable from it or a parent.
    Object param1 = targetScope.getInstance(EncryptionRepository.class);
    return new ShareEncryptionKeyUseCase(
        (EncryptionRepository) param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used unchanged.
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
