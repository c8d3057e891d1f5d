/*
 * Creates OkHttpClientProvider from the scope it is handed. It resolves all seven dependencies by
 * type with no name and passes them to the constructor in its parameter order. getTargetScope
 * returns the same scope and every flag is false, so the scope caches no provider and builds a new
 * one per lookup.
 */
package io.ralravio.core.network.di.api;

import android.content.Context;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.network.authenticator.RalravioAuthenticator;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;
import io.ralravio.core.network.interceptors.ErrorResponseInterceptor;
import io.ralravio.core.network.interceptors.SwitchEnvironmentInterceptor;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ItemFilter;

public final class OkHttpClientProvider__Factory implements Factory<OkHttpClientProvider> {
  @Override
  public OkHttpClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PersistentCookieJar cookieJar = targetScope.getInstance(PersistentCookieJar.class);
    ErrorResponseInterceptor errorResponseInterceptor = targetScope.getInstance(ErrorResponseInterceptor.class);
    SwitchEnvironmentInterceptor switchEnvironmentInterceptor = targetScope.getInstance(SwitchEnvironmentInterceptor.class);
    RalravioAuthenticator authenticator = targetScope.getInstance(RalravioAuthenticator.class);
    // Whatever Context the scope binds is the one later handed to Chucker's collector and
    // interceptor.
    Context context = targetScope.getInstance(Context.class);
    // Resolved as ItemFilter; the provider reads the HTTP history flag from it.
    ItemFilter featureTogglesManager = targetScope.getInstance(ItemFilter.class);
    HttpDiagnostics httpDiagnostics = targetScope.getInstance(HttpDiagnostics.class);
    // All seven parameter types differ, so a misordered argument fails to compile rather than
    // injecting the wrong object.
    return new OkHttpClientProvider(cookieJar, errorResponseInterceptor, switchEnvironmentInterceptor, authenticator, context, featureTogglesManager, httpDiagnostics);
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
