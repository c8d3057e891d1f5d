/*
 * Toothpick factory that builds ProfileContactsCache from the scope it is given, passing the
 * qualified SharedPreferences first and the Gson instance second, as the constructor expects.
 * Every annotation flag returns false, and the target scope is the calling scope itself.
 */
package io.ralravio.core.data.profile.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileContactsCache__Factory implements Factory<ProfileContactsCache> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileContactsCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SharedPreferences is looked up by the qualifier's full name. Renaming or moving
    // RalravioSharedPreferences requires changing this string too.
    return new ProfileContactsCache(targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences"), targetScope.getInstance(Gson.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope lookup happens here; the scope passed in is used as it is.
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
