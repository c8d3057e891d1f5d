/*
 * Creates a CountMentionConfirmationUseCase for the Toothpick container on each request, passing
 * it a presence source resolved from the requesting scope. All annotation flags are false, so each
 * request gets a new instance.
 */
package io.ralravio.core.domain.chat;

import toothpick.Factory;
import toothpick.Scope;

import unnamed.PresenceSource;

public final class CountMentionConfirmationUseCase__Factory
    implements Factory<CountMentionConfirmationUseCase> {
  @Override
  public CountMentionConfirmationUseCase createInstance(Scope scope) {
    // The lookup asks for PresenceSource, so whatever that type is bound to in the scope becomes
    // the confirmation source.
    PresenceSource confirmationSource =
        getTargetScope(scope).getInstance(PresenceSource.class);
    return new CountMentionConfirmationUseCase(confirmationSource);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
