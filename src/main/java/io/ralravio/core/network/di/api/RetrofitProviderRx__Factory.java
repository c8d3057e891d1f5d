/*
 * Creates RetrofitProviderRx for Toothpick by resolving its OkHttpClient and Gson from the
 * requesting scope and passing them to the constructor. Every flag method returns false, and
 * getTargetScope returns its argument, so resolution happens in whatever scope asks.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;
import okhttp3.OkHttpClient;


public final class RetrofitProviderRx__Factory implements Factory<RetrofitProviderRx> {
  @Override
  public RetrofitProviderRx createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups are unnamed, so the unqualified OkHttpClient and Gson bindings are used. The
    // constructor's parameter order must be kept.
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    Gson gson = targetScope.getInstance(Gson.class);
    return new RetrofitProviderRx(okHttpClient, gson);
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
