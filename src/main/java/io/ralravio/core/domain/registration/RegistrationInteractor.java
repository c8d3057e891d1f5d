package io.ralravio.core.domain.registration;

import javax.inject.Inject;

import unnamed.ActionDispatcher7;
import unnamed.SessionPreferences;

/**
 * Both fields are final and are assigned only by the injected constructor, in parameter order.
 */
public final class RegistrationInteractor {
  public final  SessionPreferences collaborator;

  public final  ActionDispatcher7 dependency;

  @Inject
  public RegistrationInteractor(SessionPreferences collaborator,
      ActionDispatcher7 dependency) {
    this.collaborator = collaborator;
    this.dependency = dependency;
  }
}
