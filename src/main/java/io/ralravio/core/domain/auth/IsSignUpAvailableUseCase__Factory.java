/*
 * Builds IsSignUpAvailableUseCase for Toothpick by resolving an unnamed HostConfig from the scope
 * it receives and passing it to the constructor. getTargetScope returns that scope, and all
 * annotation flags are false.
 */
package io.ralravio.core.domain.auth;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.HostConfig;

public final class IsSignUpAvailableUseCase__Factory implements Factory<IsSignUpAvailableUseCase> {
  @Override
  public IsSignUpAvailableUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A new use case is made per call, holding whichever HostConfig the scope yields at that
    // moment.
    IsSignUpAvailableUseCase isSignUpAvailableUseCase = new IsSignUpAvailableUseCase(targetScope.getInstance(HostConfig.class));
    return isSignUpAvailableUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
