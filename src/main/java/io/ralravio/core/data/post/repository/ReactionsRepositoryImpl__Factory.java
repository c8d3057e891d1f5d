package io.ralravio.core.data.post.repository;

import io.ralravio.core.data.post.mapper.PostMapper;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PostsLocalRepository;

/**
 * Builds a new ReactionsRepositoryImpl on each request from the requesting scope. Every flag is false, so
 * nothing is cached or scoped.
 */
public final class ReactionsRepositoryImpl__Factory implements Factory<ReactionsRepositoryImpl> {
  @Override
  public ReactionsRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The order matches the constructor.
    return new ReactionsRepositoryImpl(
        scope.getInstance(PostsLocalRepository.class),
        scope.getInstance(PostMapper.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
