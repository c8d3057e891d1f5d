/*
 * Builds a DeferredPostsSendInteractorImpl from three lookups in the requesting scope: the
 * deferred-posts delegate, the chats repository and the posts repository. All flags are false, so
 * nothing is cached or scoped.
 */
package io.ralravio.ui.deferredposts.send;

import io.ralravio.core.data.chats.repository.ChatsRepository;
import io.ralravio.core.data.post.DeferredPostsDelegate;
import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: a new DeferredPostsSendInteractorImpl per request, its dependencies from the given scope.
 */
public final class DeferredPostsSendInteractorImpl__Factory implements Factory<DeferredPostsSendInteractorImpl> {
  @Override
  public DeferredPostsSendInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the constructor's order: delegate, ChatsRepository, PostsRepository. The
    // three types differ, so a swap fails to compile.
    return new DeferredPostsSendInteractorImpl(targetScope.getInstance(DeferredPostsDelegate.class), targetScope.getInstance(ChatsRepository.class), targetScope.getInstance(PostsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged keeps the lookups in the caller's scope rather than the root.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
