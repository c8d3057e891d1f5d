/*
 * Builds an AccountActivationPresenter for Toothpick by resolving its five dependencies from the
 * scope it is given and passing them to the constructor. getTargetScope returns that same scope,
 * so every lookup runs there. Every has...Annotation method returns false, so the factory reports
 * no scope, singleton or releasable annotation.
 */
package io.ralravio.ui.accountactivation;

import io.ralravio.core.data.profile.repository.ProfileRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ActivationKeyBundle;
import unnamed.SchedulersProvider;

@SuppressWarnings({"deprecation", "unchecked"})
public  final class AccountActivationPresenter__Factory implements Factory<AccountActivationPresenter> {
  // Each getInstance call resolves one binding from the target scope. The local variables must
  // reach the constructor in the order its parameters are declared; reordering two values of the
  // same type would pass them in swapped.
  @Override public AccountActivationPresenter createInstance(Scope scope) {
    
     Scope targetScope = getTargetScope(scope);
    @SuppressWarnings("unchecked")
    FlowRouter router = targetScope.getInstance(FlowRouter.class);
    @SuppressWarnings("unchecked")
    ErrorHandler errorHandler = targetScope.getInstance(ErrorHandler.class);
    @SuppressWarnings("unchecked")
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    @SuppressWarnings("unchecked")
    ProfileRepository profileRepository = targetScope.getInstance(ProfileRepository.class);
    @SuppressWarnings("unchecked")
    ActivationKeyBundle activationKeyBundle = targetScope.getInstance(ActivationKeyBundle.class);
    return new AccountActivationPresenter(router,errorHandler,schedulers,profileRepository,activationKeyBundle );
  }
  // The incoming scope is returned unchanged, so resolution happens in whatever scope asked for
  // the presenter.
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
