/*
 * Toothpick calls createInstance with the requesting scope, and getTargetScope hands that same
 * scope back, so both arguments are resolved there or in its parents. All five flags report no
 * annotation.
 */
package io.ralravio.feature.attachmenu.poll;

import io.ralravio.core.domain.attach.CreatePollUseCase;
import toothpick.Factory;
import toothpick.Scope;
import unnamed.AttachmentArguments;

/** Builds a new PollViewModel on every request from the scope's AttachmentArguments and CreatePollUseCase. */
public final class PollViewModel__Factory implements Factory<PollViewModel> {
  @Override
  public PollViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AttachmentArguments session = targetScope.getInstance(AttachmentArguments.class);
    CreatePollUseCase createPoll = targetScope.getInstance(CreatePollUseCase.class);
    return new PollViewModel(session, createPoll);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means the session, and with it the chatId the poll is created
    // in, is whatever that scope or its parents bind.
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
