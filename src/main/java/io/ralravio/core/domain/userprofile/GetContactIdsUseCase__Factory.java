/*
 * Supplies GetContactIdsUseCase to Toothpick. createInstance first maps the caller's scope through
 * getTargetScope, which returns it unchanged. It then fetches a ContactsRepository from that scope
 * and calls the constructor with it.
 */
package io.ralravio.core.domain.userprofile;

import io.ralravio.core.data.contacts.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetContactIdsUseCase__Factory implements Factory<GetContactIdsUseCase> {
  @Override

  public GetContactIdsUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    io.ralravio.core.data.contacts.ContactsRepository param1 = scope.getInstance(io.ralravio.core.data.contacts.ContactsRepository.class);
    return new GetContactIdsUseCase(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false, so no scope, singleton or releasable annotation
   * is reported for this class.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
