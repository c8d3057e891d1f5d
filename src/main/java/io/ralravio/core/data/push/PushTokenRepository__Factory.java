/*
 * Toothpick factory that assembles a PushTokenRepository from four bindings in the requesting
 * scope: Context, ApiService, PushApi and PushServiceDetector. The detector is resolved through
 * Toothpick, which creates it with PushServiceDetector__Factory rather than with this factory.
 */
package io.ralravio.core.data.push;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ApiService;
import unnamed.PushApi;

public final class PushTokenRepository__Factory implements Factory<PushTokenRepository> {
  @Override
  public PushTokenRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    ApiService apiService = targetScope.getInstance(ApiService.class);
    PushApi pushApi = targetScope.getInstance(PushApi.class);
    PushServiceDetector serviceDetector = targetScope.getInstance(PushServiceDetector.class);
    // The arguments are positional and must follow the constructor's parameter order.
    return new PushTokenRepository(context, apiService, pushApi, serviceDetector);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false the binding is unscoped, so each injection gets a new repository and a
   * new set of lookups.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}
