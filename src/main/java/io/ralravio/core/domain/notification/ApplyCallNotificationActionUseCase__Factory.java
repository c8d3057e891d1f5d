/*
 * Lets Toothpick build ApplyCallNotificationActionUseCase: createInstance resolves CallsRepository
 * and DispatcherProvider from the scope returned by getTargetScope, then calls the constructor
 * with them in that order. Every annotation flag returns false, so the use case is unscoped and
 * not a singleton.
 */
package io.ralravio.core.domain.notification;

import io.ralravio.core.data.call.CallsRepository;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;

public final class ApplyCallNotificationActionUseCase__Factory implements Factory<ApplyCallNotificationActionUseCase> {
  @Override
  public ApplyCallNotificationActionUseCase createInstance(Scope scope) {
    // The requesting scope is used as is, so both dependencies must be bound there or in a parent
    // scope.
    Scope targetScope = getTargetScope(scope);
    CallsRepository callsRepository = targetScope.getInstance(CallsRepository.class);
    DispatcherProvider actionDispatcher = targetScope.getInstance(DispatcherProvider.class);
    ApplyCallNotificationActionUseCase applyCallNotificationActionUseCase = new ApplyCallNotificationActionUseCase(callsRepository, actionDispatcher);
    return applyCallNotificationActionUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
