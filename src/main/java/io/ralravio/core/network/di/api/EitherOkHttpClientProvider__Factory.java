/*
 * Builds EitherOkHttpClientProvider for Toothpick as an unscoped binding, resolving its six
 * constructor arguments from the scope passed to createInstance. Five are looked up by type alone;
 * SharedPreferences is looked up by the RalravioSharedPreferences qualifier name.
 */
package io.ralravio.core.network.di.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;

import io.ralravio.core.network.authenticator.RalravioAuthenticator;
import io.ralravio.core.network.diagnostics.HttpDiagnostics;
import io.ralravio.core.network.interceptors.SwitchEnvironmentInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class EitherOkHttpClientProvider__Factory implements Factory<EitherOkHttpClientProvider> {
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
  public EitherOkHttpClientProvider createInstance(final Scope scope) {
    PersistentCookieJar cookieJar;
    io.ralravio.core.network.interceptors.SwitchEnvironmentInterceptor switchEnvironmentInterceptor;
    io.ralravio.core.network.authenticator.RalravioAuthenticator authenticator;
    Context context;
    SharedPreferences sharedPreferences;
    HttpDiagnostics httpDiagnostics;
    // getTargetScope returns the given scope unchanged, and the result is kept in a local so every
    // lookup below uses the same scope.
    final Scope targetScope = getTargetScope(scope);
    cookieJar = targetScope.getInstance(PersistentCookieJar.class);
    switchEnvironmentInterceptor = targetScope.getInstance(SwitchEnvironmentInterceptor.class);
    authenticator = targetScope.getInstance(RalravioAuthenticator.class);
    context = targetScope.getInstance(Context.class);
    // The name must equal RalravioSharedPreferences's fully qualified name. Without it, the
    // unqualified SharedPreferences binding would be requested instead.
    sharedPreferences = targetScope.getInstance(SharedPreferences.class, "io.ralravio.core.di.RalravioSharedPreferences");
    httpDiagnostics = targetScope.getInstance(HttpDiagnostics.class);
    // Arguments must follow the constructor's parameter order. Since all six types differ, putting
    // them in the wrong order is a type error rather than a silent swap of values.
    return new EitherOkHttpClientProvider(cookieJar, switchEnvironmentInterceptor, authenticator, context, sharedPreferences, httpDiagnostics);
  }
}
