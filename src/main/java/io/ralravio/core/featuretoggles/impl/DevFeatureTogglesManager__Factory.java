/*
 * Toothpick factory that resolves an ItemPredicate and a ToggleOverridesStorage from the given
 * scope, without qualifiers, and passes them to the DevFeatureTogglesManager constructor. Which
 * implementations arrive depends on the bindings in that scope. It reports none of the scope,
 * singleton or releasable annotations.
 */
package io.ralravio.core.featuretoggles.impl;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemPredicate;
import unnamed.ToggleOverridesStorage;

public final class DevFeatureTogglesManager__Factory implements Factory<DevFeatureTogglesManager> {
  @Override
  public DevFeatureTogglesManager createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order: value source first, then overrides
    // storage.
    final ItemPredicate itemPredicate = targetScope.getInstance(ItemPredicate.class);
    final ToggleOverridesStorage overridesStorage = targetScope.getInstance(ToggleOverridesStorage.class);
    return new DevFeatureTogglesManager(itemPredicate, overridesStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
