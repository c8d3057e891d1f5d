/*
 * createInstance pulls an Android Context and an EncryptionRepository from the scope chosen by
 * getTargetScope and passes them to the constructor. No scope, singleton or releasable flag is
 * set, so Toothpick builds a new ExportEncryptionKeyUseCase each time one is asked for.
 */
package io.ralravio.core.domain.encryptionkey;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.EncryptionRepository;

/**
 * Builds ExportEncryptionKeyUseCase for Toothpick. Both Context and EncryptionRepository must be bound in the
 * scope.
 */
@SuppressWarnings("unchecked")
public final class ExportEncryptionKeyUseCase__Factory implements Factory<ExportEncryptionKeyUseCase> {
  @Override
  public ExportEncryptionKeyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Context comes first and EncryptionRepository second, matching the constructor.
    ExportEncryptionKeyUseCase exportEncryptionKeyUseCase = new ExportEncryptionKeyUseCase(
      targetScope.getInstance(android.content.Context.class),
      targetScope.getInstance(EncryptionRepository.class)
    );
    return exportEncryptionKeyUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The Context is therefore whichever one the requesting scope, or a parent of it, has bound,
    // not one fixed by this factory.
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
