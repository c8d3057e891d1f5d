/*
 * Builds UploadAvatarUseCase for Toothpick from three scope lookups, passed to the constructor in
 * the order it declares them. getTargetScope hands back the scope it receives, so every lookup
 * resolves against the caller's scope, and all five annotation queries return false.
 */
package io.ralravio.core.domain.attach;

import io.ralravio.core.data.file.FileRepositoryV2;
import io.ralravio.core.domain.encryptionkey.GetOwnUserIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

import kotlinx.coroutines.CoroutineScope;

public final class UploadAvatarUseCase__Factory implements Factory<UploadAvatarUseCase> {
  @Override
  public UploadAvatarUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CoroutineScope is looked up under the name "io.ralravio.coroutines.SessionCoroutineScope".
    // Only a binding registered with that exact name satisfies it; the other two lookups are
    // unnamed.
    UploadAvatarUseCase uploadAvatarUseCase = new UploadAvatarUseCase(targetScope.getInstance(FileRepositoryV2.class), targetScope.getInstance(GetOwnUserIdUseCase.class), targetScope.getInstance(CoroutineScope.class, "io.ralravio.coroutines.SessionCoroutineScope"));
    return uploadAvatarUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
    // With every flag false, the factory asks Toothpick for no singleton caching or release
    // handling, and createInstance builds a new object per call.
    return false;
  }

}
