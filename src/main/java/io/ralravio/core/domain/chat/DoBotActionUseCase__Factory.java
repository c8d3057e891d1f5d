package io.ralravio.core.domain.chat;

import io.ralravio.core.data.post.repository.PostsRepositoryV2;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new DoBotActionUseCase on each request, using a posts repository resolved from the
 * requesting scope. Every annotation flag returns false, so the container keeps no instance.
 */
public final class DoBotActionUseCase__Factory implements Factory<DoBotActionUseCase> {
  @Override
  public DoBotActionUseCase createInstance(Scope scope) {
    PostsRepositoryV2 postsRepository =
        getTargetScope(scope).getInstance(PostsRepositoryV2.class);
    return new DoBotActionUseCase(postsRepository);
  }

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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
