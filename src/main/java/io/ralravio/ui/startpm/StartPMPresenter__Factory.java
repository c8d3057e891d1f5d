/*
 * Builds a StartPMPresenter for Toothpick by resolving its six dependencies from the given scope
 * and passing them to the constructor in the order it takes them. getTargetScope returns the scope
 * unchanged, and every annotation flag reports false. As a result no scoping, singleton or
 * releasable handling is asked for, and each createInstance call constructs a new presenter.
 */
package io.ralravio.ui.startpm;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.NewPmBundle;
import unnamed.SchedulersProvider;
import unnamed.StartPMInteractor;
import unnamed.SystemMessageNotifier;

public final class StartPMPresenter__Factory implements Factory<StartPMPresenter> {
  @Override
  public StartPMPresenter createInstance(Scope scope) {
    // Dependencies are looked up in the scope that was passed in, because getTargetScope returns
    // it as is.
    scope = getTargetScope(scope);
    FlowRouter flowRouter = scope.getInstance(FlowRouter.class);
    StartPMInteractor interactor = scope.getInstance(StartPMInteractor.class);
    NewPmBundle bundle = scope.getInstance(NewPmBundle.class);
    SystemMessageNotifier systemMessageNotifier = scope.getInstance(SystemMessageNotifier.class);
    ErrorHandler errorHandler = scope.getInstance(ErrorHandler.class);
    SchedulersProvider schedulers = scope.getInstance(SchedulersProvider.class);
    return new StartPMPresenter(flowRouter, interactor, bundle, systemMessageNotifier, errorHandler, schedulers);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
