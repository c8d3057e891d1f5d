/*
 * Lets Toothpick construct RegistrationInteractor by resolving its session preferences and
 * dispatcher provider through the scope handed to createInstance. All five flags return false, so
 * the interactor is unscoped and a new one is made each time it is requested.
 */
package io.ralravio.core.domain.registration;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.SessionPreferences;

public final class RegistrationInteractor__Factory implements Factory<RegistrationInteractor> {
  @Override
  public RegistrationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The order must match the constructor: SessionPreferences first, then DispatcherProvider. Both
    // come from the requesting scope.
    RegistrationInteractor registrationInteractor = new RegistrationInteractor(targetScope.<SessionPreferences>getInstance(SessionPreferences.class), targetScope.<DispatcherProvider>getInstance(DispatcherProvider.class));
    return registrationInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false means Toothpick keeps no single shared interactor, so two injections yield two
   * objects.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
