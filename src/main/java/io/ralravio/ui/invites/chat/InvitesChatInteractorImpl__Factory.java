package io.ralravio.ui.invites.chat;

import io.ralravio.core.data.contacts.ContactsRepository;
import io.ralravio.core.data.user.repository.UsersRepository;
import io.ralravio.utils.CompleteManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for InvitesChatInteractorImpl, which its screen (InvitesFragment) binds as its interactor: the contacts and users
 * repositories and the CompleteManager are resolved from the caller's scope.
 */
public final class InvitesChatInteractorImpl__Factory implements Factory<InvitesChatInteractorImpl> {
  @Override
  public InvitesChatInteractorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new InvitesChatInteractorImpl(targetScope.getInstance(ContactsRepository.class),
        targetScope.getInstance(UsersRepository.class), targetScope.getInstance(CompleteManager.class));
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
