/*
 * Supplies Toothpick with ObserveSyncStateUseCase objects, each built from a SyncManager found in
 * the requesting scope. Because every annotation flag is false, Toothpick neither shares one
 * instance nor ties it to a scope.
 */
package io.ralravio.core.domain.chats;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class ObserveSyncStateUseCase__Factory implements Factory<ObserveSyncStateUseCase> {
  @Override
  public ObserveSyncStateUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the lookup starts there.
    SyncManager localSyncManager = getTargetScope(scope).getInstance(SyncManager.class);
    return new ObserveSyncStateUseCase(localSyncManager);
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
    return false;
  }
}
