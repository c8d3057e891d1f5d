/*
 * Builds AddOrganizationPresenter from the Toothpick scope it receives: the interactor, flow
 * router and schedulers provider are looked up in that scope and passed to the constructor in that
 * order. All five annotation flags return false, so each createInstance call yields a fresh
 * presenter.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AddOrganizationInteractor;
import unnamed.SchedulersProvider;

public final class AddOrganizationPresenter__Factory implements Factory<AddOrganizationPresenter> {
  @Override
  public AddOrganizationPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AddOrganizationInteractor interactor = targetScope.getInstance(AddOrganizationInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    return new AddOrganizationPresenter(interactor, flowRouter, schedulers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the passed scope itself, so all three bindings must be reachable from the scope
    // the factory is called with.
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
}
