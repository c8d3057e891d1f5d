package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.KeyStore;

/**
 * Builds FetchSharedKeyUseCase for Toothpick. Its constructor takes exactly one KeyStore.
 */
@SuppressWarnings("unchecked")
public final class FetchSharedKeyUseCase__Factory implements Factory<FetchSharedKeyUseCase> {
  @Override
  public FetchSharedKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchSharedKeyUseCase fetchSharedKeyUseCase = new FetchSharedKeyUseCase(
      (KeyStore) targetScope.getInstance(KeyStore.class)
    );
    return fetchSharedKeyUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The KeyStore is looked up in the caller's scope as given.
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
