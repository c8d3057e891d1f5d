/*
 * Builds an EitherRetrofitProvider for Toothpick from the scope it is asked to inject from. It
 * pulls an OkHttpClient and a Gson out of that scope and passes them to the constructor. Every
 * annotation flag is false, so the scope caches nothing and each lookup creates a new provider.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;
import okhttp3.OkHttpClient;


public final class EitherRetrofitProvider__Factory implements Factory<EitherRetrofitProvider> {
  @Override
  public EitherRetrofitProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name string must equal the qualifier annotation's full class name; leaving it out would
    // resolve the unnamed OkHttpClient binding instead.
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class, "io.ralravio.core.di.EitherOkHttp");
    Gson gson = targetScope.getInstance(Gson.class);
    return new EitherRetrofitProvider(okHttpClient, gson);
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
