/*
 * Assembles HideBranchUseCase for Toothpick from a BranchesRepository and a SyncManager, both
 * fetched from the requesting scope. Since every annotation flag is false, Toothpick does not keep
 * a single instance or attach it to a scope.
 */
package io.ralravio.core.domain.chats;

import io.ralravio.core.data.post.repository.BranchesRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class HideBranchUseCase__Factory implements Factory<HideBranchUseCase> {
  @Override
  public HideBranchUseCase createInstance(Scope scope) {
    Scope localScope = getTargetScope(scope);
    // BranchesRepository is passed first and SyncManager second, the constructor's parameter
    // order.
    return new HideBranchUseCase(localScope.getInstance(BranchesRepository.class), localScope.getInstance(SyncManager.class));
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
