/*
 * Constructs LoadOlderPostsUseCase by fetching PostsRepositoryV2 and OlderPostsLoader from the
 * scope handed to createInstance. All five annotation queries return false and getTargetScope
 * echoes its argument, so both lookups run on the caller's scope.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.OlderPostsLoader;

public final class LoadOlderPostsUseCase__Factory implements Factory<LoadOlderPostsUseCase> {
  @Override
  public LoadOlderPostsUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    OlderPostsLoader olderPostsLoader = targetScope.getInstance(OlderPostsLoader.class);
    // The repository comes first and the loader second, matching the constructor's parameter
    // order, and each call yields a new object.
    return new LoadOlderPostsUseCase(postsRepository, olderPostsLoader);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
