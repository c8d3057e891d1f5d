/*
 * Toothpick factory for CreatePostPermalinkUseCase. It needs no scope lookups, because the
 * constructor takes no arguments.
 */
package io.ralravio.core.domain.link;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreatePostPermalinkUseCase__Factory implements Factory<CreatePostPermalinkUseCase> {
  @Override
  public CreatePostPermalinkUseCase createInstance(Scope scope) {

    return new CreatePostPermalinkUseCase();
  }

  /**
   * Returns the scope it was given; createInstance does not use it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation checks return false: the class reports no scope, singleton or releasable
   * annotation.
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
