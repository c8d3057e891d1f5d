/*
 * Lets Toothpick create a BranchMapper, which needs no dependencies, in whichever scope asks for
 * it.
 */
package io.ralravio.core.data.chats.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BranchMapper__Factory implements Factory<BranchMapper> {
  /**
   * All flags are false: the mapper is neither a singleton nor releasable, so each lookup builds a
   * fresh instance.
   */
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public BranchMapper createInstance(Scope scope) {
    return new BranchMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps creation in the requesting scope.
    return scope;
  }
}
