/*
 * Builds a PhoneNumberPresenter for Toothpick from six dependencies in the requested scope. The
 * change interactor is requested through its PhoneNumberChangeInteractor interface, so the scope
 * needs a binding for it, for example to PhoneNumberInteractorImpl.
 */
package io.ralravio.ui.profile.phonenumber;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PhoneNumberChangeInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class PhoneNumberPresenter__Factory implements Factory<PhoneNumberPresenter> {
  @Override
  public PhoneNumberPresenter createInstance(Scope scope) {
    // The target scope is the one passed in, and no annotation moves creation to a parent scope.
    Scope targetScope = getTargetScope(scope);
    PhoneNumberChangeInteractor _phoneNumberChangeInteractor = targetScope.getInstance(PhoneNumberChangeInteractor.class);
    ErrorHandler _errorHandler = targetScope.getInstance(ErrorHandler.class);
    FlowRouter _flowRouter = targetScope.getInstance(FlowRouter.class);
    SystemMessageNotifier _systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager _resourceManager = targetScope.getInstance(ResourceManager.class);
    SchedulersProvider _schedulers = targetScope.getInstance(SchedulersProvider.class);
    // The arguments follow the constructor's parameter order, with the interactor first, so any
    // change to that constructor needs the same change here.
    PhoneNumberPresenter phoneNumberPresenter = new PhoneNumberPresenter(_phoneNumberChangeInteractor, _errorHandler, _flowRouter, _systemMessageNotifier, _resourceManager, _schedulers);
    return phoneNumberPresenter;
  }

  /**
   * This method and the other four boolean flag methods return false, which means no singleton
   * caching, no scope annotation and nothing for Toothpick to release.
   */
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
