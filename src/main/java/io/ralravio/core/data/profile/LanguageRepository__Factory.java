/*
 * Builds a LanguageRepository from the named SharedPreferences in the requesting scope. All five
 * flags are false, so each request yields a new repository.
 */
package io.ralravio.core.data.profile;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguageRepository__Factory implements Factory<LanguageRepository> {
  public boolean hasReleasableAnnotation() { return false; }
  public boolean hasSingletonAnnotation() { return false; }
  public boolean hasScopeAnnotation() { return false; }
  public boolean hasProvidesSingletonAnnotation() { return false; }
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public LanguageRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // Only the binding registered under this exact name matches, and an unnamed SharedPreferences
    // binding is not used.
    return new LanguageRepository(scope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
