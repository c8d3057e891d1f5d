/*
 * Toothpick factory that builds SettingsRepositoryImpl over the SharedPreferences bound under the
 * RalravioSharedPreferences qualifier in the requesting scope. Every flag is false, so nothing is
 * cached and each request yields a new repository.
 */
package io.ralravio.core.data.settings;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsRepositoryImpl__Factory implements Factory<SettingsRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SettingsRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name string must exactly match the qualifier annotation's fully qualified class name,
    // because that string is the key the lookup uses. Renaming or moving the annotation changes
    // the key.
    SettingsRepositoryImpl instance = new SettingsRepositoryImpl(
        targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences")
    );
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
