/*
 * Supplies DynamicHostUrlRepository to Toothpick. createInstance resolves Gson and a named
 * SharedPreferences from the scope getTargetScope returns and passes both, in that order, to the
 * constructor.
 */
package io.ralravio.core.network.host;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class DynamicHostUrlRepository__Factory implements Factory<DynamicHostUrlRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public DynamicHostUrlRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // In the SharedPreferences lookup, the second getInstance argument is a binding name. Only
    // SharedPreferences bound under that qualifier's name match, and an unnamed SharedPreferences
    // binding in the scope is not picked up.
    DynamicHostUrlRepository instance = new DynamicHostUrlRepository(
        targetScope.getInstance(Gson.class),
        targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.EndpointSharedPreferences")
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
