/*
 * Toothpick factory that builds a ChangeUniqueNameViewModel from the scope it is given, with
 * validation, change and two-step confirmation use cases plus ChangeUniqueNameArgs. The flag
 * methods report no annotations, so nothing is cached.
 */
package io.ralravio.feature.profileusername;

import io.ralravio.core.domain.auth.ConfirmTwoStepUseCase;
import io.ralravio.core.domain.username.ChangeUniqueNameUseCase;
import io.ralravio.core.domain.username.ValidateUniqueNameUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;
import unnamed.ChangeUniqueNameArgs;

public final class ChangeUniqueNameViewModel__Factory implements Factory<ChangeUniqueNameViewModel> {

  @Override
  public ChangeUniqueNameViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged.
    Scope targetScope = this.getTargetScope(scope);
    // Arguments follow constructor order. Unlike the profile-status factories, FlowRouter is
    // fetched without a qualifier name, so it resolves the unnamed binding. ChangeUniqueNameArgs
    // must be available in the scope.
    return new ChangeUniqueNameViewModel(
            targetScope.getInstance(StateHolder.class /* unnamed.StateHolder */),
            targetScope.getInstance(ValidateUniqueNameUseCase.class /* io.ralravio.core.domain.username.ValidateUniqueNameUseCase */),
            targetScope.getInstance(ChangeUniqueNameUseCase.class /* io.ralravio.core.domain.username.ChangeUniqueNameUseCase */),
            targetScope.getInstance(ConfirmTwoStepUseCase.class /* io.ralravio.core.domain.auth.ConfirmTwoStepUseCase */),
            targetScope.getInstance(FlowRouter.class /* io.ralravio.core.presentation.flow.FlowRouter */),
            targetScope.getInstance(ChangeUniqueNameArgs.class)
    );
  }

  /**
   * All flags false means no scoping, and each request builds a new view model.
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
