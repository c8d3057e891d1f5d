/*
 * Builds GetSendingPostsUseCase for Toothpick from PostsRepository and SendingInFlightTracker,
 * both resolved from a single scope. All annotation flags return false, so each request yields a
 * new unscoped instance with nothing cached or released.
 */
package io.ralravio.core.domain.posts;

import io.ralravio.core.data.post.SendingInFlightTracker;
import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSendingPostsUseCase__Factory implements Factory<GetSendingPostsUseCase> {
  @Override
  public GetSendingPostsUseCase createInstance(Scope scope) {
    // The target scope is the incoming scope itself; it is obtained once so both dependencies
    // resolve from the same place.
    Scope parentScope = getTargetScope(scope);
    PostsRepository postsRepository2 = parentScope.getInstance(PostsRepository.class);
    SendingInFlightTracker sendingInFlightTracker2 = parentScope.getInstance(SendingInFlightTracker.class);
    // A missing binding for either type stops creation before the constructor is reached.
    return new GetSendingPostsUseCase(postsRepository2, sendingInFlightTracker2);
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
