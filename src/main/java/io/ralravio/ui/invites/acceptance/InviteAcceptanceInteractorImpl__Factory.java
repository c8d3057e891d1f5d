package io.ralravio.ui.invites.acceptance;

import io.ralravio.core.data.contacts.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for InviteAcceptanceInteractorImpl, which its screen binds with toClass: its one dependency, the
 * ContactsRepository, is resolved from the caller's scope.
 */
public final class InviteAcceptanceInteractorImpl__Factory implements Factory<InviteAcceptanceInteractorImpl> {
  @Override
  public InviteAcceptanceInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new InviteAcceptanceInteractorImpl(targetScope.getInstance(ContactsRepository.class));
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
