/*
 * Builds ObserveImagePostsUseCase for Toothpick. createInstance resolves the target scope once,
 * then looks up four dependencies in turn: a PostsRepositoryV2, a ChatDelegate, a UsersRepository
 * and an ImageUrlProvider. They are passed to the constructor in that order.
 */
package io.ralravio.core.domain.imageviewer;

import io.ralravio.core.data.chats.repository.ChatDelegate;
import io.ralravio.core.data.post.repository.PostsRepositoryV2;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;

@SuppressWarnings("all")
public final class ObserveImagePostsUseCase__Factory implements Factory<ObserveImagePostsUseCase> {
  @Override
  public ObserveImagePostsUseCase createInstance(Scope scope) {

    // getTargetScope returns its argument, so all four lookups are made in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class)
    ;
    ChatDelegate chatDelegate = targetScope.getInstance(ChatDelegate.class)
    ;
    UsersRepository usersRepository = targetScope.getInstance(UsersRepository.class)
    ;
    ImageUrlProvider imageUrlProvider = targetScope.getInstance(ImageUrlProvider.class)
    ;

    return new ObserveImagePostsUseCase(postsRepository, chatDelegate, usersRepository, imageUrlProvider);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every has...Annotation method returns false, so no scope, singleton or releasable annotation
   * is reported for this class.
   */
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
