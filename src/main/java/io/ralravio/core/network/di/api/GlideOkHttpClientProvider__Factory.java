/*
 * Creates GlideOkHttpClientProvider from the scope it is handed by resolving a PersistentCookieJar
 * and an HttpDiagnostics by type. The target scope is the given scope and every flag is false, so
 * each lookup builds a new provider.
 */
package io.ralravio.core.network.di.api;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.network.diagnostics.HttpDiagnostics;

import toothpick.Factory;
import toothpick.Scope;

public final class GlideOkHttpClientProvider__Factory implements Factory<GlideOkHttpClientProvider> {
  @Override
  public GlideOkHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same unqualified PersistentCookieJar binding that OkHttpClientProvider's factory
    // resolves.
    PersistentCookieJar cookieJar = targetScope.getInstance(PersistentCookieJar.class);
    HttpDiagnostics httpDiagnostics = targetScope.getInstance(HttpDiagnostics.class);
    return new GlideOkHttpClientProvider(cookieJar, httpDiagnostics);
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
