/*
 * Creates RefreshPostsUseCase for Toothpick by looking up PostsRepositoryV2 in the requesting
 * scope and handing it to the constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class RefreshPostsUseCase__Factory implements Factory<RefreshPostsUseCase> {
  @Override
  public RefreshPostsUseCase createInstance(Scope scope) {
    PostsRepositoryV2 postsRepository = getTargetScope(scope).getInstance(PostsRepositoryV2.class);
    return new RefreshPostsUseCase(postsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false, Toothpick neither scopes nor caches the use case, so each request builds
   * a new one.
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
