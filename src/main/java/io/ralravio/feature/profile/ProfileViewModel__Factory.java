/*
 * Toothpick factory that builds a new ProfileViewModel on each createInstance call from the scope
 * it is given. It resolves seven dependencies from that scope and passes them straight to the
 * constructor. Java evaluates arguments left to right, so they are resolved in
 * constructor-parameter order. Every flag method returns false, so the factory declares no scope,
 * singleton or releasable behavior.
 */
package io.ralravio.feature.profile;

import io.ralravio.core.device.AppInfoProvider;
import io.ralravio.core.domain.announcements.ObservePlaceHighlightedUseCase;
import io.ralravio.core.domain.profile.ProfileInteractor;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AppEventsSource;
import unnamed.SessionPreferences;
import unnamed.StateHolder;

public final class ProfileViewModel__Factory implements Factory<ProfileViewModel> {
  @Override
  public boolean hasReleasableAnnotation() { return false; }

  @Override
  public boolean hasProvidesSingletonAnnotation() { return false; }

  @Override
  public boolean hasProvidesReleasableAnnotation() { return false; }

  @Override
  public ProfileViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ProfileInteractor profileInteractor = targetScope.getInstance(ProfileInteractor.class);
    SessionPreferences sessionPreferences = targetScope.getInstance(SessionPreferences.class);
    return new ProfileViewModel(stateHolder, flowRouter, profileInteractor, sessionPreferences, targetScope.getInstance(AppEventsSource.class), targetScope.getInstance(AppInfoProvider.class), targetScope.getInstance(ObservePlaceHighlightedUseCase.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope as is, so dependencies come from whichever scope requests the
    // view model, matching hasScopeAnnotation returning false.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() { return false; }

  @Override
  public boolean hasSingletonAnnotation() { return false; }

}
