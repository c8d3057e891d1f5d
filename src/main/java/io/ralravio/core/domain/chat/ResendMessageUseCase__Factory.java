/*
 * Builds ResendMessageUseCase for Toothpick from the posts repository, the in-flight send tracker
 * and an OutgoingMessageSender, all resolved from the requesting scope and passed in that order.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class ResendMessageUseCase__Factory implements Factory<ResendMessageUseCase> {
  @Override
  public ResendMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    SendingInFlightTracker inFlightTracker = targetScope.getInstance(SendingInFlightTracker.class);
    // The sender is itself obtained through the scope, so whatever binding the scope holds for
    // OutgoingMessageSender decides how it is built.
    OutgoingMessageSender messageSender = targetScope.getInstance(OutgoingMessageSender.class);
    return new ResendMessageUseCase(postsRepository, inFlightTracker, messageSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so each lookup produces a new, unscoped use case.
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
