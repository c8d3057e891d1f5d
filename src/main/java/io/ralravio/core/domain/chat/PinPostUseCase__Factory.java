/*
 * Supplies Toothpick with PinPostUseCase, built from the posts repository and the SyncManager
 * found in the requesting scope.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

public final class PinPostUseCase__Factory implements Factory<PinPostUseCase> {
  @Override
  public PinPostUseCase createInstance(Scope scope) {
    // Both dependencies come from one target scope, which getTargetScope leaves as the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    SyncManager syncManager = targetScope.getInstance(SyncManager.class);
    return new PinPostUseCase(postsRepository, syncManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the use case is unscoped and built again on each injection.
   */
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
