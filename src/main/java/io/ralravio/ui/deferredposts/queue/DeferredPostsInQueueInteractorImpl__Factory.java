/*
 * Toothpick factory that builds DeferredPostsInQueueInteractorImpl from its five dependencies,
 * each resolved from the scope it is given.
 */
package io.ralravio.ui.deferredposts.queue;

import io.ralravio.core.data.post.DeferredPostsDelegate;
import io.ralravio.core.data.post.mapper.DefferedPostMapper;
import io.ralravio.core.data.post.repository.PostsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SessionPreferences;

public final class DeferredPostsInQueueInteractorImpl__Factory implements Factory<DeferredPostsInQueueInteractorImpl> {
  @Override
  public DeferredPostsInQueueInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor parameter order: delegate, posts repository, session
    // preferences, users repository, mapper. A new instance is made on every call.
    DeferredPostsInQueueInteractorImpl deferredPostsInQueueList =  new DeferredPostsInQueueInteractorImpl(targetScope.getInstance(DeferredPostsDelegate.class), targetScope.getInstance(PostsRepository.class), targetScope.getInstance(SessionPreferences.class), targetScope.getInstance(UsersRepository.class), targetScope.getInstance(DefferedPostMapper.class));
    return deferredPostsInQueueList;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so resolution happens in the caller's own scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every annotation flag is false, so Toothpick keeps no shared singleton or releasable
    // instance of the interactor.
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
