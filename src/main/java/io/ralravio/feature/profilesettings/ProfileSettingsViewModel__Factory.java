/*
 * Builds a ProfileSettingsViewModel for the Toothpick dependency container. createInstance
 * resolves the target scope and looks up each of the eight constructor dependencies in it by
 * class. It then passes them to the view model's constructor in the same order. The annotation
 * queries all answer false, which tells the container that the view model carries no scope,
 * singleton or releasable marking.
 */
package io.ralravio.feature.profilesettings;

import io.ralravio.core.domain.clipboard.CopyToClipboardUseCase;
import io.ralravio.core.domain.profile.GetCachedProfileContactsUseCase;
import io.ralravio.core.domain.profilesettings.ProfileSettingsInteractor;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.SystemMessageNotifier;

public final class ProfileSettingsViewModel__Factory implements Factory<ProfileSettingsViewModel> {
  @Override
  public ProfileSettingsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup runs in the scope the
    // container passed in.
    scope = getTargetScope(scope);
    StateHolder stateHolder = scope.getInstance(StateHolder.class);
    FlowRouter router = scope.getInstance(FlowRouter.class);
    ProfileSettingsInteractor interactor = scope.getInstance(ProfileSettingsInteractor.class);
    GetCurrentUserIdUseCase getCurrentUserIdUseCase = scope.getInstance(GetCurrentUserIdUseCase.class);
    GetCachedProfileContactsUseCase getCachedProfileContactsUseCase = scope.getInstance(GetCachedProfileContactsUseCase.class);
    SystemMessageNotifier systemMessageNotifier = scope.getInstance(SystemMessageNotifier.class);
    CopyToClipboardUseCase copyToClipboardUseCase = scope.getInstance(CopyToClipboardUseCase.class);
    ResourceManager resourceManager = scope.getInstance(ResourceManager.class);
    // A new view model is constructed on each call, and the factory keeps no reference to it.
    return new ProfileSettingsViewModel(stateHolder, router, interactor, getCurrentUserIdUseCase, getCachedProfileContactsUseCase, systemMessageNotifier, copyToClipboardUseCase, resourceManager);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
