/*
 * Toothpick factory for LocalTogglesStorage. It pulls the qualified SharedPreferences and the
 * unqualified Gson from the given scope and passes them to the constructor. It reports none of the
 * scope, singleton or releasable annotations.
 */
package io.ralravio.core.featuretoggles;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalTogglesStorage__Factory implements Factory<LocalTogglesStorage> {
  @Override
  public LocalTogglesStorage createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The qualifier name must match the @RalravioSharedPreferences annotation on the constructor.
    // Otherwise a different preferences binding is used.
    final SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    // Gson is looked up without a qualifier, so the default Gson binding in the scope is used.
    final Gson gson = targetScope.getInstance(Gson.class);
    return new LocalTogglesStorage(sharedPreferences, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both dependencies come from the caller's scope as is.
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
