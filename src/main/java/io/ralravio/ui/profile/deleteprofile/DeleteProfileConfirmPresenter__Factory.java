/*
 * Toothpick factory that builds DeleteProfileConfirmPresenter by looking up its six constructor
 * dependencies in the scope it is given. Every has...Annotation method reports false, so the
 * factory declares no scope, singleton or releasable behaviour. getTargetScope hands back the
 * incoming scope unchanged.
 */
package io.ralravio.ui.profile.deleteprofile;

import io.ralravio.core.data.auth.repository.AuthRepository;
import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

@SuppressWarnings("all")
public final class DeleteProfileConfirmPresenter__Factory implements Factory<DeleteProfileConfirmPresenter> {
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public DeleteProfileConfirmPresenter createInstance(Scope scope) {
    // Each call constructs a new presenter from dependencies fetched from the scope passed in, in
    // constructor parameter order, since getTargetScope returns that scope unchanged.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
    AuthRepository authRepository = targetScope.getInstance(AuthRepository.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    return new DeleteProfileConfirmPresenter(flowRouter, errorHandler, schedulers, profileRepository, authRepository, systemMessageNotifier);
  }
}
