/*
 * Creates OrganizationInviteDialogPresenter for Toothpick: getTargetScope returns the requesting
 * scope unchanged, createInstance resolves the ten constructor arguments there, and all five flag
 * methods answer false, so nothing is cached and each request yields a new presenter.
 */
package io.ralravio.ui.organizations.invitedialog;

import io.ralravio.core.data.organization.OrgsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.core.presentation.flow.FlowRouter;
import io.ralravio.core.system.resources.ResourceManager;
import io.ralravio.ui.global.ErrorHandler;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.AccountApiRx;
import unnamed.ImageUrlProvider;
import unnamed.OrganizationInviteDialogBundle;
import unnamed.SchedulersProvider;
import unnamed.SystemMessageNotifier;

/**
 * Toothpick factory for OrganizationInviteDialogPresenter: each constructor dependency is resolved
 * from the caller's scope (the dialog's bundle is bound there by the fragment).
 */
public final class OrganizationInviteDialogPresenter__Factory implements Factory<OrganizationInviteDialogPresenter> {
  @Override
  public OrganizationInviteDialogPresenter createInstance(Scope scope) {
    // Resolved once, so all ten lookups go to the same scope.
    Scope targetScope = getTargetScope(scope);
    // Arguments follow the Kotlin constructor's order; the bundle supplies the organization id
    // that the presenter passes to observeOrg and to every accept, quit and block flow, so it must
    // be bound in this scope before the presenter is requested.
    return new OrganizationInviteDialogPresenter(
        targetScope.getInstance(OrganizationInviteDialogBundle.class),
        targetScope.getInstance(OrgsRepository.class),
        targetScope.getInstance(UsersRepository.class),
        targetScope.getInstance(AccountApiRx.class),
        targetScope.getInstance(ImageUrlProvider.class),
        targetScope.getInstance(FlowRouter.class),
        targetScope.getInstance(SchedulersProvider.class),
        targetScope.getInstance(ErrorHandler.class),
        targetScope.getInstance(ResourceManager.class),
        targetScope.getInstance(SystemMessageNotifier.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Unscoped: every request builds a new instance.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
