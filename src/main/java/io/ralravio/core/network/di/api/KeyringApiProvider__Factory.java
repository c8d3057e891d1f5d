/*
 * Creates KeyringApiProvider from the scope it is handed, resolving the Retrofit by the
 * EitherRetrofit name. The target scope is the given one and all flags are false, so a new
 * provider is built per lookup.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class KeyringApiProvider__Factory implements Factory<KeyringApiProvider> {
  @Override
  public KeyringApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick matches this string to the qualifier's full class name; a mismatch would resolve a
    // different or missing binding.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new KeyringApiProvider(retrofit);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
