/*
 * Builds a BackendHealthTracker for the Toothpick dependency-injection library by fetching its
 * ItemFilter from the scope it is called with and passing it to the constructor.
 */
package io.ralravio.core.network.health;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemFilter;

public final class BackendHealthTracker__Factory implements Factory<BackendHealthTracker> {
  @Override
  public BackendHealthTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The ItemFilter comes from the caller's own scope, because getTargetScope returns its
    // argument unchanged.
    ItemFilter itemFilter = targetScope.getInstance(ItemFilter.class);
    return new BackendHealthTracker(itemFilter);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
