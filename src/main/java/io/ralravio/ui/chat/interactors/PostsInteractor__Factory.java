/*
 * Toothpick factory that builds a new PostsInteractor by fetching its four dependencies from the
 * given scope and passing them in constructor order.
 */
package io.ralravio.ui.chat.interactors;

import io.ralravio.core.data.file.FileRepository;
import io.ralravio.core.data.notification.NotificationsRepository;
import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class PostsInteractor__Factory implements Factory<PostsInteractor> {
  @Override
  public PostsInteractor createInstance(Scope scope) {
    // The target scope is the scope passed in, so all four lookups resolve in the caller's scope.
    scope = getTargetScope(scope);
    PostsRepository postsRepository = scope.getInstance(PostsRepository.class);
    FileRepository fileRepository = scope.getInstance(FileRepository.class);
    NotificationsRepository notificationsRepository = scope.getInstance(NotificationsRepository.class);
    SessionPreferences sessionPreferences = scope.getInstance(SessionPreferences.class);
    return new PostsInteractor(postsRepository, fileRepository, notificationsRepository, sessionPreferences);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // These flags, each false, report that PostsInteractor has no scope, singleton or releasable
    // annotation, so Toothpick treats it as unscoped.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
