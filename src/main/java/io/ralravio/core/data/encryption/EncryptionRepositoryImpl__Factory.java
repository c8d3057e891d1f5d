/*
 * Builds an EncryptionRepositoryImpl for Toothpick. createInstance resolves five dependencies
 * through the scope returned by getTargetScope and passes them to the constructor. Every
 * annotation flag returns false, so the repository is not tied to a scope or kept as a singleton.
 */
package io.ralravio.core.data.encryption;

import io.ralravio.core.data.session.SessionScopeController;
import io.ralravio.core.network.mapper.DefaultErrorMapper;
import io.ralravio.core.storage.encryption.KeyStorage;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.KeyringApi;
import unnamed.SessionCleanerRegistry;

public final class EncryptionRepositoryImpl__Factory implements Factory<EncryptionRepositoryImpl> {
  @Override
  public EncryptionRepositoryImpl createInstance(Scope scope) {
    // The scope is returned unchanged, so each lookup starts at the requesting scope and Toothpick
    // falls back to its parents.
    Scope scope2 = getTargetScope(scope);
    KeyStorage keyStorage = scope2.getInstance(KeyStorage.class);
    KeyringApi keyringApi = scope2.getInstance(KeyringApi.class);
    DefaultErrorMapper defaultErrorMapper = scope2.getInstance(DefaultErrorMapper.class);
    SessionCleanerRegistry sessionCleanupRegistry = scope2.getInstance(SessionCleanerRegistry.class);
    SessionScopeController sessionScopeController = scope2.getInstance(SessionScopeController.class);
    // The argument order must match the EncryptionRepositoryImpl constructor's parameter list.
    return new EncryptionRepositoryImpl(keyStorage, keyringApi, defaultErrorMapper, sessionCleanupRegistry, sessionScopeController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // All five flags are false, so Toothpick neither caches nor releases the instance.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
