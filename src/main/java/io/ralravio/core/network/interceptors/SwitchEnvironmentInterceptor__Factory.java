/*
 * Supplies SwitchEnvironmentInterceptor instances to Toothpick by resolving the
 * DynamicHostUrlRepository they take their replacement hosts from out of the scope passed in.
 */
package io.ralravio.core.network.interceptors;

import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchEnvironmentInterceptor__Factory implements Factory<SwitchEnvironmentInterceptor> {
  @Override
  public SwitchEnvironmentInterceptor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is read from the scope given to createInstance, since getTargetScope hands
    // that scope straight back. The constructor then parses the default endpoint hosts right away.
    DynamicHostUrlRepository dynamicHostUrlRepository = targetScope.getInstance(DynamicHostUrlRepository.class);
    return new SwitchEnvironmentInterceptor(dynamicHostUrlRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
