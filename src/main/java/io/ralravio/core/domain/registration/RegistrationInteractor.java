/*
 * Keeps a SessionPreferences and a DispatcherProvider, both supplied by its @Inject constructor
 * and stored in public final fields that never change after construction.
 */
package io.ralravio.core.domain.registration;

import javax.inject.Inject;

import unnamed.DispatcherProvider;
import unnamed.SessionPreferences;

public final class RegistrationInteractor {
  public final  SessionPreferences collaborator;

  public final  DispatcherProvider dependency;

  @Inject
  public RegistrationInteractor(SessionPreferences collaborator,
      DispatcherProvider dependency) {
    this.collaborator = collaborator;
    this.dependency = dependency;
  }
}
