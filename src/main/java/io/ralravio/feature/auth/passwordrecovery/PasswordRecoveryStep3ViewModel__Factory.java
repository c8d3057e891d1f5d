/*
 * Creates PasswordRecoveryStep3ViewModel for Toothpick. It resolves the state holder, the password
 * rule, the submit use case, the router and the step's args from the given scope. Every annotation
 * query is false, so nothing is cached and each request yields a fresh instance.
 */
package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.passwordrecovery.IsValidPasswordUseCase;
import io.ralravio.core.domain.passwordrecovery.SubmitNewPasswordUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class PasswordRecoveryStep3ViewModel__Factory implements Factory<PasswordRecoveryStep3ViewModel> {
  @Override
  public PasswordRecoveryStep3ViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved by raw class; the scope's StateHolder must hold a PasswordRecoveryStep3State.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    IsValidPasswordUseCase isValidPasswordUseCase = targetScope.getInstance(IsValidPasswordUseCase.class);
    SubmitNewPasswordUseCase submitNewPasswordUseCase = targetScope.getInstance(SubmitNewPasswordUseCase.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    // This lookup expects the scope to hold the PasswordRecoveryStep3Args of the step being
    // opened; a null would be rejected by the constructor.
    PasswordRecoveryStep3Args passwordRecoveryStep3Args = targetScope.getInstance(PasswordRecoveryStep3Args.class);
    return new PasswordRecoveryStep3ViewModel(stateHolder, isValidPasswordUseCase, submitNewPasswordUseCase, flowRouter, passwordRecoveryStep3Args);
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
