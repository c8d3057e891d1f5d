/*
 * Toothpick factory that builds an OrgStatusViewModel from the scope it is given, including the
 * OrgStatusArgs value. The flag methods report no annotations, so the view model is not kept by
 * the scope.
 */
package io.ralravio.feature.profilestatuses.org;

import io.ralravio.core.domain.organizations.GetOrganizationUseCase;
import io.ralravio.core.domain.statuses.GetOrgStatusUseCase;
import io.ralravio.core.domain.statuses.RemoveOrgStatusUseCase;
import io.ralravio.core.domain.statuses.SetOrgStatusUseCase;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.StateHolder;

public final class OrgStatusViewModel__Factory implements Factory<OrgStatusViewModel> {

  @Override
  public OrgStatusViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups use the caller's scope.
    Scope targetScope = this.getTargetScope(scope);
    // Arguments follow constructor order. OrgStatusArgs comes from the scope, so that scope must
    // be able to supply it. FlowRouter uses the MainFlowRouter qualifier name, and StateHolder is
    // keyed by its raw class.
    return new OrgStatusViewModel(
            targetScope.getInstance(StateHolder.class /* unnamed.StateHolder */),
            targetScope.getInstance(OrgStatusArgs.class /* io.ralravio.feature.profilestatuses.org.OrgStatusArgs */),
            targetScope.getInstance(FlowRouter.class /* io.ralravio.core.presentation.flow.FlowRouter */, "io.ralravio.core.di.MainFlowRouter"),
            targetScope.getInstance(GetOrganizationUseCase.class /* io.ralravio.core.domain.organizations.GetOrganizationUseCase */),
            targetScope.getInstance(GetOrgStatusUseCase.class /* io.ralravio.core.domain.statuses.GetOrgStatusUseCase */),
            targetScope.getInstance(SetOrgStatusUseCase.class /* io.ralravio.core.domain.statuses.SetOrgStatusUseCase */),
            targetScope.getInstance(RemoveOrgStatusUseCase.class /* io.ralravio.core.domain.statuses.RemoveOrgStatusUseCase */)
    );
  }

  /**
   * With all flags false the binding is unscoped, so each request builds a new instance.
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
