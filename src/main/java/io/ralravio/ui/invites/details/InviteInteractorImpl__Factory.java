package io.ralravio.ui.invites.details;

import io.ralravio.core.data.contacts.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for InviteInteractorImpl, which the invite's screen (InviteFragment) binds as its interactor: the contacts
 * repository is resolved from the caller's scope.
 */
public final class InviteInteractorImpl__Factory implements Factory<InviteInteractorImpl> {
  @Override
  public InviteInteractorImpl createInstance(Scope scope) {
    return new InviteInteractorImpl(getTargetScope(scope).getInstance(ContactsRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
