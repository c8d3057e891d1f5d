/*
 * Creates UserStorageApiProvider for Toothpick by looking up the Retrofit named after the
 * EitherRetrofit qualifier in the requesting scope. All flag methods return false and the scope
 * passed in is used as is, so no scope, singleton or release rules apply.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class UserStorageApiProvider__Factory implements Factory<UserStorageApiProvider> {
  @Override
  public UserStorageApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If this name string drifts from the qualifier's full class name, the provider gets a
    // different Retrofit binding or none.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new UserStorageApiProvider(retrofit);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
