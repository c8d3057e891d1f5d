/*
 * Toothpick factory that builds a ProfileStatusesViewModel by pulling each constructor argument
 * from the scope it is given. The flag methods report no scope, singleton or releasable
 * annotation, so Toothpick does not keep the instance.
 */
package io.ralravio.feature.profilestatuses;

import io.ralravio.core.domain.statuses.GetCommonStatusUseCase;
import io.ralravio.core.domain.statuses.GetOrgStatusesUseCase;
import io.ralravio.core.domain.statuses.RemoveCommonStatusUseCase;
import io.ralravio.core.domain.statuses.SetCommonStatusUseCase;
import io.ralravio.core.domain.user.GetCurrentUserIdUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class ProfileStatusesViewModel__Factory implements Factory<ProfileStatusesViewModel> {

  @Override
  public ProfileStatusesViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency resolves from the caller's scope.
    Scope targetScope = this.getTargetScope(scope);
    // Arguments are fetched in constructor order. StateHolder is looked up by its raw class, so
    // the generic argument is not part of the key. FlowRouter is looked up under the
    // MainFlowRouter qualifier name, matching the annotation on the constructor parameter.
    return new ProfileStatusesViewModel(
            targetScope.getInstance(StateHolder.class /* unnamed.StateHolder<unnamed.ProfileStatusesViewState> */),
            targetScope.getInstance(FlowRouter.class /* io.ralravio.core.presentation.flow.FlowRouter */, "io.ralravio.core.di.MainFlowRouter"),
            targetScope.getInstance(GetOrgStatusesUseCase.class /* io.ralravio.core.domain.statuses.GetOrgStatusesUseCase */),
            targetScope.getInstance(GetCurrentUserIdUseCase.class /* io.ralravio.core.domain.user.GetCurrentUserIdUseCase */),
            targetScope.getInstance(GetCommonStatusUseCase.class /* io.ralravio.core.domain.statuses.GetCommonStatusUseCase */),
            targetScope.getInstance(SetCommonStatusUseCase.class /* io.ralravio.core.domain.statuses.SetCommonStatusUseCase */),
            targetScope.getInstance(RemoveCommonStatusUseCase.class /* io.ralravio.core.domain.statuses.RemoveCommonStatusUseCase */)
    );
  }

  /**
   * All five flags are false, so the binding is unscoped and each request creates a new view
   * model.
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
    // No parent scope is chosen, and the lookup stays where the request was made.
    return scope;
  }
}
