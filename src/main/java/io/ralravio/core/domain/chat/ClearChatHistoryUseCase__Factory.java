/*
 * Supplies ClearChatHistoryUseCase to the Toothpick container by resolving a posts repository and
 * a sync manager and passing them to the constructor in that order. The other methods report the
 * annotation flags the container reads to decide caching and release.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SyncManager;

/**
 * Unscoped factory. The repository and the sync manager both come from the requesting
 * scope, and a new use case is built every time.
 */
public final class ClearChatHistoryUseCase__Factory implements Factory<ClearChatHistoryUseCase> {
  @Override
  public ClearChatHistoryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    SyncManager syncManager = targetScope.getInstance(SyncManager.class);
    return new ClearChatHistoryUseCase(postsRepository, syncManager);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope rather than its root keeps lookups in the caller's scope, so
    // bindings from a child scope are visible here.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
