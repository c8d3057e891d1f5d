/*
 * Creates the UiScaleRepository for Toothpick from the qualified SharedPreferences binding,
 * placing it in the root scope and flagging it as both scoped and singleton.
 */
package io.ralravio.core.data.uiscale;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class UiScaleRepository__Factory implements Factory<UiScaleRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public UiScaleRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UiScaleRepository uiScaleRepository = new UiScaleRepository(
        targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences")
    );
    return uiScaleRepository;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope keeps one shared instance for the whole scope tree instead of
    // one per child scope.
    return scope.getRootScope();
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

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
