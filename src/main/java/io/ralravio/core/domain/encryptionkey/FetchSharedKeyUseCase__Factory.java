/*
 * createInstance asks the scope returned by getTargetScope for an EncryptionRepository and calls
 * the constructor with it. All five has...Annotation methods return false, so
 * FetchSharedKeyUseCase is unscoped and Toothpick makes a new one for every injection.
 */
package io.ralravio.core.domain.encryptionkey;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds FetchSharedKeyUseCase for Toothpick. Its constructor takes exactly one EncryptionRepository.
 */
@SuppressWarnings("unchecked")
public final class FetchSharedKeyUseCase__Factory implements Factory<FetchSharedKeyUseCase> {
  @Override
  public FetchSharedKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchSharedKeyUseCase fetchSharedKeyUseCase = new FetchSharedKeyUseCase(
      targetScope.getInstance(EncryptionRepository.class)
    );
    return fetchSharedKeyUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The EncryptionRepository is looked up in the caller's scope as given.
    return scope;
  }

  /**
   * false here and below keeps Toothpick from caching a single shared FetchSharedKeyUseCase.
   */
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
