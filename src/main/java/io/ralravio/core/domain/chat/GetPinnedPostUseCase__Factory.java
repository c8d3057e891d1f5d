/*
 * Toothpick factory that builds a GetPinnedPostUseCase from the PostsRepositoryV2 found in the
 * scope it is handed. The annotation methods all answer false and getTargetScope returns its
 * argument, so the scope passed to createInstance is the one searched.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPinnedPostUseCase__Factory implements Factory<GetPinnedPostUseCase> {
  @Override
  public GetPinnedPostUseCase createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    PostsRepositoryV2 postsRepository = targetScope.getInstance(PostsRepositoryV2.class);
    // A new use case is made on each call, and nothing is cached here.
    return new GetPinnedPostUseCase(postsRepository);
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
