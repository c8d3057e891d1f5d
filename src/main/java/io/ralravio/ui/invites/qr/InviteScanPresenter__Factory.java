/*
 * Creates InviteScanPresenter instances for toothpick from three dependencies in the given scope:
 * the flow router, the error handler and the schedulers provider. Unlike the other invite
 * presenter factories shown, it needs no bundle.
 */
package io.ralravio.ui.invites.qr;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;

public final class InviteScanPresenter__Factory implements Factory<InviteScanPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public InviteScanPresenter createInstance(Scope scope) {
    // getTargetScope returns the same scope, so every lookup runs against the caller's scope.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // Arguments follow the constructor's order; a change there must be copied here.
    return new InviteScanPresenter(flowRouter, errorHandler, schedulers);
    }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
    }

  /**
   * All annotation flags are false, so each call builds a fresh presenter and none is cached.
   */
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
