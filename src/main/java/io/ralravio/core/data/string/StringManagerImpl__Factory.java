/*
 * Builds StringManagerImpl with its no-argument constructor and never consults the scope it is
 * given.
 */
package io.ralravio.core.data.string;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory; StringManagerImpl takes nothing, and RepositoryModule binds StringManager to it.
 */
public final class StringManagerImpl__Factory implements Factory<StringManagerImpl> {
  @Override
  public StringManagerImpl createInstance(Scope scope) {
    return new StringManagerImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five flags are all false, so Toothpick treats the class as unscoped and non-singleton.
   * Each call to createInstance hands out a distinct object.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
