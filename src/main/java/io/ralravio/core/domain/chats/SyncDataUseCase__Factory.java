/*
 * Creates SyncDataUseCase for Toothpick around a SyncManager found in the requesting scope. All
 * annotation methods report false, so Toothpick keeps no singleton and attaches the instance to no
 * scope.
 */
package io.ralravio.core.domain.chats;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class SyncDataUseCase__Factory implements Factory<SyncDataUseCase> {
  @Override
  public SyncDataUseCase createInstance(Scope scope) {
    SyncManager localSyncManager = getTargetScope(scope).getInstance(SyncManager.class);
    return new SyncDataUseCase(localSyncManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The same scope comes back, so the SyncManager lookup begins in the caller's scope.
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
    return false;
  }
}
