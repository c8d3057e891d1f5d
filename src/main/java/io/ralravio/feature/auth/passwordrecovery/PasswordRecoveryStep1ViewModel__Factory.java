/*
 * Supplies PasswordRecoveryStep1ViewModel to Toothpick by resolving its four dependencies from the
 * given scope and passing them to the constructor in order. Every annotation query answers false,
 * so no instance is cached as a singleton or bound to a scope.
 */
package io.ralravio.feature.auth.passwordrecovery;

import io.ralravio.core.domain.auth.IsValidEmailUseCase;
import io.ralravio.core.domain.passwordrecovery.SendPasswordRecoveryEmailUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
})
public final class PasswordRecoveryStep1ViewModel__Factory implements Factory<PasswordRecoveryStep1ViewModel> {
  @Override
  public PasswordRecoveryStep1ViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // StateHolder is resolved by its raw class, which the rawtypes and unchecked suppressions
    // cover; the scope must bind it to a holder of PasswordRecoveryStep1State.
    StateHolder stateHolder = targetScope.getInstance(StateHolder.class);
    IsValidEmailUseCase isValidEmailUseCase = targetScope.getInstance(IsValidEmailUseCase.class);
    SendPasswordRecoveryEmailUseCase sendPasswordRecoveryEmailUseCase = targetScope.getInstance(SendPasswordRecoveryEmailUseCase.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    return new PasswordRecoveryStep1ViewModel(stateHolder, isValidEmailUseCase, sendPasswordRecoveryEmailUseCase, flowRouter);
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
