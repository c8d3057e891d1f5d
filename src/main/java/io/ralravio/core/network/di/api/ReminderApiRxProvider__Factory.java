/*
 * Creates ReminderApiRxProvider for Toothpick from the Retrofit bound under the RxRetrofit
 * qualifier name in the requesting scope. All flag methods return false and the target scope is
 * the scope passed in, so each createInstance call builds a new provider.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class ReminderApiRxProvider__Factory implements Factory<ReminderApiRxProvider> {
  @Override
  public ReminderApiRxProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier is matched by this exact string, so it must track the RxRetrofit annotation's
    // full class name.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.RxRetrofit");
    return new ReminderApiRxProvider(retrofit);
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
