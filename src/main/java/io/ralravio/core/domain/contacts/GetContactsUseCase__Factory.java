/*
 * Toothpick factory for GetContactsUseCase: each createInstance call takes a ContactsRepository
 * from the given scope and returns a new use case around it. All five annotation flags are false,
 * and the target scope is the input scope.
 */
package io.ralravio.core.domain.contacts;

import io.ralravio.core.data.contacts.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContactsUseCase__Factory implements Factory<io.ralravio.core.domain.contacts.GetContactsUseCase> {

  @Override
  public io.ralravio.core.domain.contacts.GetContactsUseCase createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which here hands back the same scope it received.
    ContactsRepository contactsRepository = getTargetScope(scope).getInstance(io.ralravio.core.data.contacts.ContactsRepository.class);
    return new io.ralravio.core.domain.contacts.GetContactsUseCase(contactsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
