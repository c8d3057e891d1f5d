/*
 * createInstance calls GroupMapper's empty constructor and never reads the scope it is handed, and
 * getTargetScope passes that scope straight back.
 */
package io.ralravio.core.data.mappers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory with no dependencies; unscoped, so each request builds a fresh mapper.
 */
public final class GroupMapper__Factory implements Factory<GroupMapper> {
  @Override
  public GroupMapper createInstance(Scope scope) {
    return new GroupMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, Toothpick stores the mapper in no scope and has nothing to release
   * later.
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
