/*
 * Builds a ThemeRepository from the named SharedPreferences found in the requesting scope. No flag
 * is set, so each request creates a fresh repository.
 */
package io.ralravio.core.data.profile;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class ThemeRepository__Factory implements Factory<ThemeRepository> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ThemeRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The qualifier string must match the name used when the preferences were bound, or this
    // lookup will not find them.
    return new ThemeRepository(scope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
