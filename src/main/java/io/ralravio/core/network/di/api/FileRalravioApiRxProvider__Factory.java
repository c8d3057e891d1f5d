/*
 * Creates FileRalravioApiRxProvider from the scope it is handed, resolving OkHttpClient, Gson and
 * HostConfig by type alone. The target scope is the given scope and every flag is false, so the
 * scope keeps no instance and each lookup builds a new provider.
 */
package io.ralravio.core.network.di.api;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;
import okhttp3.OkHttpClient;

public final class FileRalravioApiRxProvider__Factory implements Factory<FileRalravioApiRxProvider> {
  @Override
  public FileRalravioApiRxProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No name is passed, so this is the unqualified client, not the one bound under the
    // EitherOkHttp name that EitherRetrofitProvider receives.
    OkHttpClient okHttpClient = targetScope.getInstance(OkHttpClient.class);
    Gson gson = targetScope.getInstance(Gson.class);
    HostConfig urlConfig = targetScope.getInstance(HostConfig.class);
    return new FileRalravioApiRxProvider(okHttpClient, gson, urlConfig);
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
