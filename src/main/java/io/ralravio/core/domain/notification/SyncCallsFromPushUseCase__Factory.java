/*
 * Creates SyncCallsFromPushUseCase for Toothpick: the SyncRepository is looked up in the scope
 * from getTargetScope and passed to the constructor. All five flags return false, so the use case
 * is neither scoped, singleton nor releasable.
 */
package io.ralravio.core.domain.notification;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncRepository;

public final class SyncCallsFromPushUseCase__Factory implements Factory<SyncCallsFromPushUseCase> {
  @Override
  public SyncCallsFromPushUseCase createInstance(Scope scope) {
    // Using the requesting scope directly means SyncRepository must be reachable from there.
    Scope targetScope = getTargetScope(scope);
    SyncRepository syncRepository = targetScope.getInstance(SyncRepository.class);
    SyncCallsFromPushUseCase syncCallsFromPushUseCase = new SyncCallsFromPushUseCase(syncRepository);
    return syncCallsFromPushUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
