/*
 * Creates FrontendApiProvider from the scope it is handed, resolving the Retrofit by the
 * EitherFrontendRetrofit name. The target scope is the given one and all flags are false, so no
 * provider is cached between lookups.
 */
package io.ralravio.core.network.di.api;

import retrofit2.Retrofit;

import toothpick.Factory;
import toothpick.Scope;

public final class FrontendApiProvider__Factory implements Factory<FrontendApiProvider> {
  @Override
  public FrontendApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The string must equal the EitherFrontendRetrofit annotation's full class name for Toothpick
    // to find the qualified binding.
    Retrofit retrofit = targetScope.getInstance(Retrofit.class, "io.ralravio.core.di.EitherFrontendRetrofit");
    return new FrontendApiProvider(retrofit);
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
