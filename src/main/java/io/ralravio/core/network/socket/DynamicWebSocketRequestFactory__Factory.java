/*
 * Toothpick factory that builds a DynamicWebSocketRequestFactory from the DynamicHostUrlRepository
 * found in the scope it is given. Every annotation query answers false, so the instance is
 * unscoped and each injection gets a new one.
 */
package io.ralravio.core.network.socket;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DynamicWebSocketRequestFactory__Factory implements Factory<DynamicWebSocketRequestFactory> {
  @Override
  public DynamicWebSocketRequestFactory createInstance(Scope scope) {
    DynamicHostUrlRepository dynamicHostUrlRepository = getTargetScope(scope).getInstance(DynamicHostUrlRepository.class);
    return new DynamicWebSocketRequestFactory(dynamicHostUrlRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returns the requesting scope unchanged, so the repository is looked up in whichever scope
   * asked for the instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
