/*
 * Builds a ChangeUserNamePresenter for Toothpick by looking up its interactor, router, notifier,
 * error handler, schedulers and bundle in the given scope. It passes them to the constructor in
 * that order. Every annotation flag returns false, and the caller's scope is used unchanged.
 */
package io.ralravio.ui.profile.changeusername;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ChangeUsernameBundle;
import unnamed.ChangeUsernameInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class ChangeUserNamePresenter__Factory implements Factory<ChangeUserNamePresenter> {

  @Override public ChangeUserNamePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ChangeUsernameInteractor interactor = targetScope.getInstance(ChangeUsernameInteractor.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    ChangeUsernameBundle bundle = targetScope.getInstance(ChangeUsernameBundle.class);
    // A new presenter is made on every call, and the bundle found here supplies the name it first
    // shows.
    return new ChangeUserNamePresenter(interactor, router, systemMessageNotifier, errorHandler, schedulers, bundle);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so resolution happens in the scope handed in.
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
