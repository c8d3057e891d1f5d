/*
 * Builds OrganizationsListPresenter from the Toothpick scope it receives. The interactor, flow
 * router, ImageUrlProvider and schedulers provider are looked up in that scope and passed to the
 * constructor in that order. All five annotation flags return false, so each createInstance call
 * yields a fresh presenter.
 */
package io.ralravio.ui.organizations;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.ImageUrlProvider;
import unnamed.OrganizationsListInteractor;
import unnamed.SchedulersProvider;

public final class OrganizationsListPresenter__Factory implements Factory<OrganizationsListPresenter> {
  @Override
  public OrganizationsListPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OrganizationsListInteractor interactor = targetScope.getInstance(OrganizationsListInteractor.class);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    ImageUrlProvider urlRepository = targetScope.getInstance(ImageUrlProvider.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    return new OrganizationsListPresenter(interactor, flowRouter, urlRepository, schedulers);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups use the passed scope itself, so all four bindings must be reachable from the scope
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
