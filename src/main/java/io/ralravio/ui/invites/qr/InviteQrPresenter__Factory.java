/*
 * Creates InviteQrPresenter instances for toothpick, taking the flow router and the InviteQrBundle
 * that holds the link from the given scope.
 */
package io.ralravio.ui.invites.qr;

import io.ralravio.core.presentation.flow.FlowRouter;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.InviteQrBundle;

public final class InviteQrPresenter__Factory implements Factory<InviteQrPresenter> {
  @Override
  @SuppressWarnings("unchecked")
  public InviteQrPresenter createInstance(Scope scope) {
    // The scope passed in is used directly, so both dependencies must be resolvable from it.
    Scope targetScope = getTargetScope(scope);
    FlowRouter flowRouter = targetScope.getInstance(FlowRouter.class);
    InviteQrBundle bundle = targetScope.getInstance(InviteQrBundle.class);
    return new InviteQrPresenter(flowRouter, bundle);
    }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
    }

  /**
   * No annotation flag is set, so no instance is kept and every createInstance call returns a new
   * presenter.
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
