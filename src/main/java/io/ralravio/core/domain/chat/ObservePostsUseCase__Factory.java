/*
 * Lets Toothpick construct ObservePostsUseCase: createInstance asks the requesting scope for a
 * PostsRepositoryV2 and passes it to the constructor.
 */
package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

public final class ObservePostsUseCase__Factory implements Factory<ObservePostsUseCase> {
  @Override
  public ObservePostsUseCase createInstance(Scope scope) {
    PostsRepositoryV2 postsRepository = getTargetScope(scope).getInstance(PostsRepositoryV2.class);
    return new ObservePostsUseCase(postsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No flag reports a scope, singleton or releasable annotation, so each injection gets a new use
   * case.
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
