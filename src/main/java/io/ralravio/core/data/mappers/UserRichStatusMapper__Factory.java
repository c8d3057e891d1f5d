/*
 * Toothpick builds UserRichStatusMapper here around the Gson instance that the requesting scope
 * provides.
 */
package io.ralravio.core.data.mappers;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class UserRichStatusMapper__Factory implements Factory<UserRichStatusMapper> {
  @Override
  public UserRichStatusMapper createInstance(Scope scope) {
    // Each call returns a new mapper over the scope's Gson, since no singleton flag is set.
    return new UserRichStatusMapper(getTargetScope(scope).getInstance(Gson.class));
  }

  /**
   * Returning the given scope means Gson is looked up where the mapper was requested, so the
   * mapper uses whatever Gson binding is visible from that scope, including one bound in a parent
   * scope.
   */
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
