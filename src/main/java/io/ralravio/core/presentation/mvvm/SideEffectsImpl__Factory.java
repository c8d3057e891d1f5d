/*
 * Supplies SideEffectsImpl to Toothpick through its no-argument constructor, answering false to
 * each of the five annotation flags.
 */
package io.ralravio.core.presentation.mvvm;

import toothpick.Factory;
import toothpick.Scope;

public final class SideEffectsImpl__Factory implements Factory<SideEffectsImpl> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public SideEffectsImpl createInstance(Scope scope) {
    // Nothing is resolved from the scope; each call simply constructs a new SideEffectsImpl.
    return new SideEffectsImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
