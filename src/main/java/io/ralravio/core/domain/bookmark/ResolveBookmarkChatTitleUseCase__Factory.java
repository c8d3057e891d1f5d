/*
 * Toothpick factory for ResolveBookmarkChatTitleUseCase, which takes no dependencies.
 */
package io.ralravio.core.domain.bookmark;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link ResolveBookmarkChatTitleUseCase}.
 */
public final class ResolveBookmarkChatTitleUseCase__Factory implements Factory<ResolveBookmarkChatTitleUseCase> {
  @Override
  public ResolveBookmarkChatTitleUseCase createInstance(Scope scope) {
    // Nothing is looked up, so the passed scope is not consulted and each call just returns a new
    // instance.
    return new ResolveBookmarkChatTitleUseCase();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, which leaves the class unscoped.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
