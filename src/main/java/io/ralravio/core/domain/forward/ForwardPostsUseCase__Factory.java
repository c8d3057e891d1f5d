/*
 * Builds ForwardPostsUseCase for the Toothpick injector. createInstance asks the scope it is given
 * for a PostsRepositoryV2 and passes it to the constructor.
 */
package io.ralravio.core.domain.forward;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ForwardPostsUseCase__Factory implements Factory<ForwardPostsUseCase> {
  @Override
  public ForwardPostsUseCase createInstance(Scope scope) {

    PostsRepositoryV2 postsRepository = getTargetScope(scope).getInstance(PostsRepositoryV2.class)
    ;

    return new ForwardPostsUseCase(postsRepository);
  }

  /**
   * Returns the scope passed in, so every lookup goes to the caller's own scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five has...Annotation checks return false, so the class reports no scope, singleton or
   * releasable annotation.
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
