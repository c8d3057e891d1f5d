/*
 * Builds a PinsPresenter for the Toothpick injector by looking up each of its eight dependencies
 * in the given scope and passing them to the constructor. The scope passed in is used as is. Every
 * annotation flag reports false, so no singleton, scope or releasable marking is declared for the
 * presenter.
 */
package io.ralravio.ui.pins;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.PinsBundle;
import unnamed.PinsInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class PinsPresenter__Factory implements Factory<PinsPresenter> {

  @Override public PinsPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PinsInteractor pinsInteractor = targetScope.getInstance(PinsInteractor.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager resourceManager = targetScope.getInstance(ResourceManager.class);
    ImageUrlProvider imageUrlProvider = targetScope.getInstance(ImageUrlProvider.class);
    PinsBundle bundle = targetScope.getInstance(PinsBundle.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    // The arguments follow the PinsPresenter constructor's order, and a new presenter is made on
    // every call.
    return new PinsPresenter(pinsInteractor, errorHandler, router, systemMessageNotifier, resourceManager, imageUrlProvider, bundle, schedulers);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so dependencies are resolved in the caller's own scope.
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
