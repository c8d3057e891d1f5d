/*
 * Supplies BuildForwardedInfoUseCase to Toothpick, resolving ImageUrlProvider and
 * ForwardedSourceResolver from the caller's scope, which getTargetScope passes through unchanged.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

public final class BuildForwardedInfoUseCase__Factory implements Factory<BuildForwardedInfoUseCase> {
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public BuildForwardedInfoUseCase createInstance(Scope scope) {
    // getTargetScope is called once per argument, and both calls return the same scope; the
    // argument order follows the constructor's parameters.
    io.ralravio.core.domain.chat.BuildForwardedInfoUseCase targetScopeMember = new io.ralravio.core.domain.chat.BuildForwardedInfoUseCase(getTargetScope(scope).getInstance(unnamed.ImageUrlProvider.class), getTargetScope(scope).getInstance(io.ralravio.core.domain.chat.ForwardedSourceResolver.class));
    return targetScopeMember;
  }

  /**
   * All flags are false, so each injection builds a new use case with its own empty thumbnail
   * cache.
   */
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
