/*
 * Creates RalravioApiProvider from the scope it is handed, resolving the Retrofit by the
 * EitherRetrofit name. The target scope is the given one and all flags are false, so a new
 * provider is built per lookup.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class RalravioApiProvider__Factory implements Factory<RalravioApiProvider> {
  @Override
  public RalravioApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The string has to equal the qualifier's full class name for the Either-qualified Retrofit to
    // be found.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherRetrofit");
    return new RalravioApiProvider(retrofit);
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
