/*
 * Builds PasswordRecoveryStep2ViewModel for Toothpick from five instances resolved in the given
 * scope, including the PasswordRecoveryStep2Args. That scope must therefore have the args bound
 * before the view model is requested. All annotation queries return false, so each request yields
 * a new, unscoped instance.
 */
package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.passwordrecovery.SendPasswordRecoveryEmailUseCase;
import io.ralravio.core.domain.passwordrecovery.ValidateRecoveryCodeUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class PasswordRecoveryStep2ViewModel__Factory implements Factory<PasswordRecoveryStep2ViewModel> {
  @Override
  public PasswordRecoveryStep2ViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by raw class; the scope's StateHolder must hold a PasswordRecoveryStep2State.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    SendPasswordRecoveryEmailUseCase sendPasswordRecoveryEmailUseCase = targetScope.getInstance(SendPasswordRecoveryEmailUseCase.class);
    ValidateRecoveryCodeUseCase validateRecoveryCodeUseCase = targetScope.getInstance(ValidateRecoveryCodeUseCase.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // Whatever args the scope holds decide, on each creation, whether the new view model requests
    // a code at once.
    PasswordRecoveryStep2Args passwordRecoveryStep2Args = targetScope.getInstance(PasswordRecoveryStep2Args.class);
    return new PasswordRecoveryStep2ViewModel(stateHolder, sendPasswordRecoveryEmailUseCase, validateRecoveryCodeUseCase, flowRouter, passwordRecoveryStep2Args);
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
}
