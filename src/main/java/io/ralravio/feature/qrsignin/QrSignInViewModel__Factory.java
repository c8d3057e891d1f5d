/*
 * Toothpick factory that builds a QrSignInViewModel from a StateHolder, a FlowRouter and a
 * GetQrLoginUrlUseCase taken from the given scope.
 */
package io.ralravio.feature.qrsignin;

import io.ralravio.core.domain.auth.GetQrLoginUrlUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class QrSignInViewModel__Factory implements Factory<QrSignInViewModel> {

  @Override
  public QrSignInViewModel createInstance(Scope scope) {
    Scope targetScope = this.getTargetScope(scope);
    // Arguments follow constructor order. FlowRouter is fetched without a qualifier, and
    // StateHolder is keyed by its raw class.
    return new QrSignInViewModel(
            targetScope.getInstance(StateHolder.class /* unnamed.StateHolder<io.ralravio.feature.qrsignin.QrSignInViewState> */),
            targetScope.getInstance(FlowRouter.class /* io.ralravio.core.presentation.flow.FlowRouter */),
            targetScope.getInstance(GetQrLoginUrlUseCase.class /* io.ralravio.core.domain.auth.GetQrLoginUrlUseCase */)
    );
  }

  /**
   * All flags false makes the binding unscoped, so each request creates a new view model from the
   * caller's scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
