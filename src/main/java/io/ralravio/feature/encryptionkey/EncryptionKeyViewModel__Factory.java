/*
 * Toothpick factory for EncryptionKeyViewModel: createInstance resolves each constructor
 * dependency from the scope in constructor order and returns a new view model on every call.
 * StateHolder and ScreenContext come from the fragment's installModules; the rest must be bound in
 * that scope or one of its parents.
 */
package io.ralravio.feature.encryptionkey;

import io.ralravio.core.domain.encryptionkey.CancelKeySharingUseCase;
import io.ralravio.core.domain.encryptionkey.DeleteKeyUseCase;
import io.ralravio.core.domain.encryptionkey.GetActiveKeyUseCase;
import io.ralravio.core.domain.encryptionkey.HasLocalEncryptionKeyUseCase;
import io.ralravio.core.domain.encryptionkey.ObserveEncryptionKeyUseCase;
import io.ralravio.core.domain.encryptionkey.SetActiveKeyUseCase;
import io.ralravio.core.domain.featuretoggle.IsKeySharingEnabledUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.DispatcherProvider;
import unnamed.ScreenContext;
import unnamed.StateHolder;

public final class EncryptionKeyViewModel__Factory implements Factory<EncryptionKeyViewModel> {
  @Override
  public EncryptionKeyViewModel createInstance(Scope parentScope) {
    // Returns the given scope unchanged, so dependencies resolve from the caller's scope.
    Scope scope = getTargetScope(parentScope);
    // The argument order must match the constructor; the StateHolder passed here is the single
    // store bound at the Loading state.
    return new EncryptionKeyViewModel(
      scope.getInstance(ScreenContext.class),
      scope.getInstance(StateHolder.class),
      scope.getInstance(GetActiveKeyUseCase.class),
      scope.getInstance(ObserveEncryptionKeyUseCase.class),
      scope.getInstance(DeleteKeyUseCase.class),
      scope.getInstance(SetActiveKeyUseCase.class),
      scope.getInstance(HasLocalEncryptionKeyUseCase.class),
      scope.getInstance(CancelKeySharingUseCase.class),
      scope.getInstance(IsKeySharingEnabledUseCase.class),
      scope.getInstance(FlowRouter.class),
      scope.getInstance(DispatcherProvider.class)
    );
  }

  /**
   * No scope annotation, so no narrower scope is chosen and the view model lives wherever it is
   * requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so Toothpick neither caches nor releases the view model as a singleton.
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
}
