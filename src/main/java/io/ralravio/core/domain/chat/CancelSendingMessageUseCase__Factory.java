/*
 * Supplies CancelSendingMessageUseCase instances to the Toothpick container. It resolves the posts
 * repository and the in-flight tracker from the requesting scope and builds a fresh use case each
 * time. All annotation flags report false, so nothing is cached.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelSendingMessageUseCase__Factory
    implements Factory<CancelSendingMessageUseCase> {
  @Override
  public CancelSendingMessageUseCase createInstance(Scope scope) {
    // Both dependencies come from this one scope, so whatever bindings that scope holds decide
    // which repository and tracker are shared.
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    SendingInFlightTracker sendingInFlightTracker =
        targetScope.getInstance(SendingInFlightTracker.class);
    return new CancelSendingMessageUseCase(postsRepository, sendingInFlightTracker);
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
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
