/*
 * Builds an InvitePresenter for toothpick from the scope it is given, fetching six dependencies,
 * among them the InviteBundle that carries the invite to show.
 */
package io.ralravio.ui.invites.details;

import io.ralravio.core.data.clipboard.ClipboardRepository;
import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.InviteBundle;
import unnamed.InviteInteractor;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

public final class InvitePresenter__Factory implements Factory<InvitePresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public InvitePresenter createInstance(Scope scope) {
    // The caller's scope is used directly, so the InviteBundle and the other dependencies must be
    // resolvable from it.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    InviteBundle bundle = targetScope.getInstance(InviteBundle.class);
    SystemMessageNotifier systemMessageNotifier = targetScope.getInstance(SystemMessageNotifier.class);
    InviteInteractor interactor = targetScope.getInstance(InviteInteractor.class);
    SchedulersProvider schedulers = targetScope.getInstance(SchedulersProvider.class);
    ClipboardRepository clipboardRepository = targetScope.getInstance(ClipboardRepository.class);
    // Arguments follow the constructor's order, flowRouter first and clipboardRepository last; a
    // change there must be copied here.
    return new InvitePresenter(flowRouter, bundle, systemMessageNotifier, interactor, schedulers, clipboardRepository);
    }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
    }

  /**
   * With every annotation flag false, the presenter is neither scoped nor a singleton, and a new
   * one is built on each createInstance call.
   */
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
    }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
