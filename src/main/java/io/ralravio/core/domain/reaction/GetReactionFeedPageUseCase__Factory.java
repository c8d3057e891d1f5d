/*
 * Creates GetReactionFeedPageUseCase from a Toothpick scope, resolving all four constructor
 * dependencies in the scope passed to createInstance. getTargetScope returns that scope unchanged
 * and all five annotation flags return false, so the binding is unscoped and every call builds a
 * new use case.
 */
package io.ralravio.core.domain.reaction;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.reaction.ReactionsFeedRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class GetReactionFeedPageUseCase__Factory implements Factory<GetReactionFeedPageUseCase> {
  @Override
  public GetReactionFeedPageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order must match the constructor: feed repository, posts repository, chat delegate, then
    // DispatcherProvider. Swapping two of them breaks construction.
    GetReactionFeedPageUseCase getReactionFeedPageUseCase = new GetReactionFeedPageUseCase(targetScope.<ReactionsFeedRepository>getInstance(ReactionsFeedRepository.class), targetScope.<PostsRepositoryV2>getInstance(PostsRepositoryV2.class), targetScope.<ChatDelegate>getInstance(ChatDelegate.class), targetScope.<DispatcherProvider>getInstance(DispatcherProvider.class));
    return getReactionFeedPageUseCase;
  }

  /**
   * Returning the argument means no ancestor or annotated scope is chosen, so lookups start at
   * whichever scope requested the use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * False here and in hasSingletonAnnotation keeps Toothpick from caching the result.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
