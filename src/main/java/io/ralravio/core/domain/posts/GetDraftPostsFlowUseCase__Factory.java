/*
 * Provides Toothpick with GetDraftPostsFlowUseCase by fetching PostsRepository and passing it to
 * the constructor. With every annotation flag false, the instance is unscoped and not kept as a
 * singleton.
 */
package io.ralravio.core.domain.posts;

import io.ralravio.core.data.post.repository.PostsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDraftPostsFlowUseCase__Factory implements Factory<GetDraftPostsFlowUseCase> {
  @Override
  public GetDraftPostsFlowUseCase createInstance(Scope scope) {
    // The lookup uses the scope returned by getTargetScope, which is the same scope that was
    // passed in.
    PostsRepository postsRepository2 = getTargetScope(scope).getInstance(PostsRepository.class);
    return new GetDraftPostsFlowUseCase(postsRepository2);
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
