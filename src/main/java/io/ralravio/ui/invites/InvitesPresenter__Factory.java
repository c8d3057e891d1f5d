/*
 * Toothpick factory that builds an InvitesPresenter. It resolves five dependencies from the scope
 * it is given and passes them to the constructor in its parameter order. Every annotation query
 * returns false, and the target scope is the caller's own, so each createInstance call builds a
 * new presenter.
 */
package io.ralravio.ui.invites;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.InvitesInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class InvitesPresenter__Factory implements Factory<InvitesPresenter> {
  @Override public InvitesPresenter createInstance(Scope scope) {
    // The target scope is the same scope, so all lookups run against whatever scope the caller
    // supplied.
    Scope toScope = getTargetScope(scope);
    InvitesInteractor interactor = toScope.getInstance(InvitesInteractor.class);
    SystemMessageNotifier systemMessageNotifier = toScope.getInstance(SystemMessageNotifier.class);
    FlowRouter flowRouter = toScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = toScope.getInstance(ErrorHandler.class);
    SchedulersProvider schedulers = toScope.getInstance(SchedulersProvider.class);
    return new InvitesPresenter(interactor, systemMessageNotifier, flowRouter, errorHandler, schedulers);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five false flags below tell Toothpick no scoping, singleton or releasable annotation
   * applies to this presenter.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
