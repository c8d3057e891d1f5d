/*
 * Makes SyncChatUseCase for Toothpick by fetching SyncRepository from the scope given by
 * getTargetScope and calling the constructor. Every annotation flag is false, so instances are
 * unscoped and not shared.
 */
package io.ralravio.core.domain.notification;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncRepository;

public final class SyncChatUseCase__Factory implements Factory<SyncChatUseCase> {
  @Override
  public SyncChatUseCase createInstance(Scope scope) {
    // The scope passed in is kept as the target, so the lookup starts there.
    Scope targetScope = getTargetScope(scope);
    SyncRepository syncRepository = targetScope.getInstance(SyncRepository.class);
    SyncChatUseCase syncChatUseCase = new SyncChatUseCase(syncRepository);
    return syncChatUseCase;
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
