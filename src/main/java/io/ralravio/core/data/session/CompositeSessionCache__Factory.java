/*
 * Builds a CompositeSessionCache for Toothpick; it has no dependencies to resolve.
 */
package io.ralravio.core.data.session;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
final public class CompositeSessionCache__Factory implements Factory<CompositeSessionCache> {
  @Override
  public CompositeSessionCache createInstance(Scope scope) {
    CompositeSessionCache compositeSessionCache = new CompositeSessionCache();
    return compositeSessionCache;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the requesting scope as it is, and every annotation flag is false, so nothing here
    // marks the instance for caching: each createInstance call returns a new object.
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
