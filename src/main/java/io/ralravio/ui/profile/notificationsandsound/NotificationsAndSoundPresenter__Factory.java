/*
 * Builds a NotificationsAndSoundPresenter for Toothpick from six dependencies fetched in the
 * requested scope. One of them is NotificationsAndSoundInteractor, which carries the screen's
 * network calls. Every annotation flag answers false, so each request gets a new presenter that is
 * not tied to a scope or kept as a singleton.
 */
package io.ralravio.ui.profile.notificationsandsound;

import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class NotificationsAndSoundPresenter__Factory implements Factory<NotificationsAndSoundPresenter> {
  @Override
  public NotificationsAndSoundPresenter createInstance(Scope scope) {
    // The argument itself is returned, so the lookups start in the scope the caller passed.
    Scope targetScope = getTargetScope(scope);
    FlowRouter _flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler _errorHandler = targetScope.getInstance(ErrorHandler.class);
    SchedulersProvider _schedulers = targetScope.getInstance(SchedulersProvider.class);
    NotificationsAndSoundInteractor _notificationsAndSoundInteractor = targetScope.getInstance(NotificationsAndSoundInteractor.class);
    SystemMessageNotifier _systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    ResourceManager _resourceManager = targetScope.getInstance(ResourceManager.class);
    // The arguments follow the constructor's parameter order, which differs from the order used in
    // the other presenter factories. Any change to that constructor's signature needs the same
    // change here.
    NotificationsAndSoundPresenter notificationsAndSoundPresenter = new NotificationsAndSoundPresenter(_flowRouter, _errorHandler, _schedulers, _notificationsAndSoundInteractor, _systemMessageNotifier, _resourceManager);
    return notificationsAndSoundPresenter;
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
