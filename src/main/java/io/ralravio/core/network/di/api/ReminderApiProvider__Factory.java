/*
 * Creates ReminderApiProvider for Toothpick by looking up the Retrofit named after the
 * EitherRetrofit qualifier in the requesting scope. Every flag method returns false, and
 * getTargetScope hands back the same scope, so nothing is cached or moved to another scope.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ReminderApiProvider__Factory implements Factory<ReminderApiProvider> {
  @Override
  public ReminderApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Changing this name string to the RxRetrofit one would silently wire the provider to the
    // other Retrofit binding.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new ReminderApiProvider(retrofit);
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
