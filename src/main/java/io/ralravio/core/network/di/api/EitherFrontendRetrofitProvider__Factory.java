/*
 * Constructs EitherFrontendRetrofitProvider for Toothpick without scoping, pulling its two
 * dependencies from the requesting scope: the OkHttpClient by qualifier name and Gson by type
 * alone.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;
import okhttp3.OkHttpClient;


public final class EitherFrontendRetrofitProvider__Factory implements Factory<EitherFrontendRetrofitProvider> {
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

  @Override
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }

  @Override
  public EitherFrontendRetrofitProvider createInstance(final Scope scope) {
    OkHttpClient okHttpClient;
    Gson gson;
    // The target scope is resolved once and reused for both lookups.
    final Scope targetScope = getTargetScope(scope);
    // The name must equal the EitherOkHttp annotation's fully qualified name to match the
    // constructor's qualifier.
    okHttpClient = targetScope.getInstance(OkHttpClient.class, "io.ralravio.core.di.EitherOkHttp");
    gson = targetScope.getInstance(Gson.class);
    return new EitherFrontendRetrofitProvider(okHttpClient, gson);
  }
}
