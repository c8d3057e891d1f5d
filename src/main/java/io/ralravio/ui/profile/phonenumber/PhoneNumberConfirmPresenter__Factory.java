/*
 * Builds a PhoneNumberConfirmPresenter for Toothpick by fetching six dependencies from the
 * requested scope and passing them to its constructor. The interactor is requested through its
 * PhoneNumberConfirmInteractor interface, so the scope must bind that interface to an
 * implementation such as PhoneNumberConfirmInteractorImpl.
 */
package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PhoneNumberConfirmInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class PhoneNumberConfirmPresenter__Factory implements Factory<PhoneNumberConfirmPresenter> {
  @Override
  public PhoneNumberConfirmPresenter createInstance(Scope scope) {
    // getTargetScope returns the same scope, so every lookup below runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    PhoneNumberConfirmInteractor _phoneNumberConfirmInteractor = targetScope.getInstance(PhoneNumberConfirmInteractor.class);
    ErrorHandler _errorHandler = targetScope.getInstance(ErrorHandler.class);
    FlowRouter _flowRouter = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier _systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager _resourceManager = targetScope.getInstance(ResourceManager.class);
    SchedulersProvider _schedulers = targetScope.getInstance(SchedulersProvider.class);
    // A new presenter is created on each call because every annotation flag below returns false,
    // so Toothpick neither keeps it as a singleton nor releases it.
    PhoneNumberConfirmPresenter phoneNumberConfirmPresenter = new PhoneNumberConfirmPresenter(_phoneNumberConfirmInteractor, _errorHandler, _flowRouter, _systemMessageNotifier, _resourceManager, _schedulers);
    return phoneNumberConfirmPresenter;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
