/*
 * Toothpick factory that creates ClassifyLinkUseCase without any scope lookups, because its
 * constructor takes no arguments.
 */
package io.ralravio.core.domain.link;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ClassifyLinkUseCase__Factory implements Factory<ClassifyLinkUseCase> {
  @Override
  public ClassifyLinkUseCase createInstance(Scope scope) {

    return new ClassifyLinkUseCase();
  }

  /**
   * The scope is returned unchanged; createInstance never uses it.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation check returns false, so no scope, singleton or releasable annotation is
   * reported.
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
