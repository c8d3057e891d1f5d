/*
 * Toothpick's factory for OlderPostsLoader; since none of the scope, singleton or releasable flags
 * is set, no scope holds on to the loader it builds.
 */
package unnamed;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new OlderPostsLoader on every request; it needs nothing from the scope.
 */
public final class OlderPostsLoader__Factory implements Factory<OlderPostsLoader> {
  @Override
  public OlderPostsLoader createInstance(Scope scope) {
    return new OlderPostsLoader();
  }

  /**
   * The scope that asked is returned unchanged, because the class names no scope of its own.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
