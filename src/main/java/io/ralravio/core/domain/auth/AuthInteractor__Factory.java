/*
 * Creates AuthInteractor for Toothpick by resolving its three dependencies from the given scope,
 * which getTargetScope returns unchanged. None of the singleton, releasable or scope annotation
 * queries returns true, and each createInstance call constructs a new interactor.
 */
package io.ralravio.core.domain.auth;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.network.host.DynamicHostUrlRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

/**
 * The three lookups follow the constructor's parameter order: AuthRepository, DispatcherProvider,
 * DynamicHostUrlRepository. Changing the constructor requires the same change here.
 */
public final class AuthInteractor__Factory implements Factory<AuthInteractor> {
  @Override
  public AuthInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups are unnamed, so a binding registered only under a name would not match
    // them.
    AuthInteractor authInteractor = new AuthInteractor(targetScope.getInstance(AuthRepository.class), targetScope.getInstance(DispatcherProvider.class), targetScope.getInstance(DynamicHostUrlRepository.class));
    return authInteractor;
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
